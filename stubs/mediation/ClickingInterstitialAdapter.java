// Stand-in for a mediation adapter's interstitial: forwards its ad's events to its listener.
package mediation;

import app.boost.FullScreenAdCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ClickingInterstitialAdapter {
    public final MediationAdListener listener;
    public final FullScreenContentCallback contentCallback = new FullScreenAdCallback(this, 4);
    public final InterstitialSlot slot = new InterstitialSlot();
    public final LoadObserver loadObserver;

    public ClickingInterstitialAdapter(MediationAdListener listener, LoadObserver loadObserver) {
        this.listener = listener;
        this.loadObserver = loadObserver;
    }
}
