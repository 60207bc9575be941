// Stand-in for a mediation adapter's interstitial: forwards its ad's events to the listener d.
package v6;

import app.boost.FullScreenAdCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import r6.InterstitialSlot;
import r6.MediationAdListener;

public class c_2 {
    public final MediationAdListener d;
    public final FullScreenContentCallback f = new FullScreenAdCallback(this, 4);
    public final InterstitialSlot c = new InterstitialSlot();
    public final k6.b_2 b;

    public c_2(MediationAdListener d, k6.b_2 b) {
        this.d = d;
        this.b = b;
    }
}
