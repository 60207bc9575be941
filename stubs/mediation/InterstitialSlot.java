// Stand-in for a mediation adapter's ad holder: keeps the interstitial ad once it has loaded.
package mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialSlot {
    public InterstitialAd ad;
}
