// Stand-in for a mediation adapter's full-screen ad: its events go to the listener d.
package v6;

import r6.MediationAdListener;

public class d_2 {
    public final MediationAdListener d;

    public d_2(MediationAdListener d) {
        this.d = d;
    }
}
