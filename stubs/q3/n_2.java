// Stand-in for the UMP SDK's available consent form: what a consent request produced.
package q3;

import consent.ConsentStore;

public final class n_2 {
    public final ConsentStore store;
    public final boolean underAge;

    public n_2(ConsentStore store, boolean underAge) {
        this.store = store;
        this.underAge = underAge;
    }
}
