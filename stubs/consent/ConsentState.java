// Stand-in for the UMP SDK's consent information: its lock, request flag, request worker and store.
package consent;

import w1.l_2;

public final class ConsentState {
    public final Object lock = new Object();
    public boolean requestComplete;
    public final l_2 worker;
    public final ConsentStore store;

    public ConsentState(ConsentStore store, l_2 worker) {
        this.store = store;
        this.worker = worker;
    }
}
