// Stand-in for the UMP SDK's available consent form: what a consent request produced.
package consent;


public final class AvailableForm {
    public final ConsentStore store;
    public final boolean underAge;

    public AvailableForm(ConsentStore store, boolean underAge) {
        this.store = store;
        this.underAge = underAge;
    }
}
