// Stand-in for a mediation adapter's full-screen ad: its events go to the listener d.
package r6;

public class e_2 {
    public final MediationAdListener d;

    public e_2(MediationAdListener d) {
        this.d = d;
    }
}
