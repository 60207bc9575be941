// Stand-in for the UMP SDK's consent request worker: a background single-thread executor (d) and
// what a request needs (the consent store and the form loader).
package w1;

import consent.ConsentStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import q3.m_2;

public final class l_2 {
    public final ExecutorService d = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "consent-request");
        thread.setDaemon(true);
        return thread;
    });
    public final ConsentStore store;
    public final m_2 loader;

    public l_2(ConsentStore store, m_2 loader) {
        this.store = store;
        this.loader = loader;
    }
}
