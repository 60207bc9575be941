// Stand-in for the UMP SDK's consent request worker: a background single-thread executor and
// what a request needs (the consent store and the form loader).
package consent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentRequestWorker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "consent-request");
        thread.setDaemon(true);
        return thread;
    });
    public final ConsentStore store;
    public final FormLoader loader;

    public ConsentRequestWorker(ConsentStore store, FormLoader loader) {
        this.store = store;
        this.loader = loader;
    }
}
