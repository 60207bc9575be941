// Stand-in for a mediation adapter's interstitial: forwards its ad's events to the listener d.
package r6;

import app.boost.FullScreenAdCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class d_2 {
    public final MediationAdListener d;
    public final FullScreenContentCallback f = new FullScreenAdCallback(this, 2);
    public final InterstitialSlot c = new InterstitialSlot();
    public final k6.b_2 b;

    public d_2(MediationAdListener d, k6.b_2 b) {
        this.d = d;
        this.b = b;
    }
}
