// Stand-in for the UMP SDK's consent information: its lock, request flag, request worker and store.
package consent;


public final class ConsentState {
    public final Object lock = new Object();
    public boolean requestComplete;
    public final ConsentRequestWorker worker;
    public final ConsentStore store;

    public ConsentState(ConsentStore store, ConsentRequestWorker worker) {
        this.store = store;
        this.worker = worker;
    }
}
