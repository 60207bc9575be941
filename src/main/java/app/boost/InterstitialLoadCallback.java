/*
 * Handles the result of an interstitial load for one of three owners, chosen by mode. For a
 * BoostActivity, a loaded ad cancels the 8-second timeout, gets a FullScreenAdCallback attached
 * and is shown at once. A failed load there cancels the timeout and posts ScheduledStep kind 6 to
 * the UI thread. For the mediation adapters, a loaded ad goes to the adapter's listener and slot,
 * and a failure is relayed with its code.
 */
package app.boost;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import mediation.ClickingInterstitialAdapter;
import mediation.InterstitialAdapter;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    /**
     * The mode 0 owner is a BoostActivity, the mode 1 owner an InterstitialAdapter, and the owner
     * for any other mode a ClickingInterstitialAdapter.
     */
    public final int mode;
    public final Object owner;

    public InterstitialLoadCallback(Object o, int flag)
    {
        mode = flag;
        owner = o;
    }

    public final void handleAdLoaded(InterstitialAd ad)
    {
        switch (mode)
        {
            case 0:
                ((BoostActivity)owner).handler.removeCallbacks(((BoostActivity)owner).timeoutRunnable);
                ((BoostActivity)owner).interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
                ((BoostActivity)owner).interstitialAd.show((BoostActivity)owner);
                Log.i(((BoostActivity)owner).tag, "onAdLoaded");
                return;
            case 1:
                super.onAdLoaded(ad);
                ((InterstitialAdapter)owner).listener.onAdLoaded();
                // The adapter's own content callback is attached before the ad is stored in its
                // slot, so later show events go through that callback.
                ad.setFullScreenContentCallback(((InterstitialAdapter)owner).contentCallback);
                ((InterstitialAdapter)owner).slot.ad = ad;
                // loadObserver is optional and is told only when it is set.
                if (((InterstitialAdapter)owner).loadObserver != null)
                {
                    ((InterstitialAdapter)owner).loadObserver.onAdLoaded();
                }
                return;
            default:
                super.onAdLoaded(ad);
                ((ClickingInterstitialAdapter)owner).listener.onAdLoaded();
                ad.setFullScreenContentCallback(((ClickingInterstitialAdapter)owner).contentCallback);
                ((ClickingInterstitialAdapter)owner).slot.ad = ad;
                if (((ClickingInterstitialAdapter)owner).loadObserver != null)
                {
                    ((ClickingInterstitialAdapter)owner).loadObserver.onAdLoaded();
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error)
    {
        switch (mode)
        {
            case 0:
                Log.i(((BoostActivity)owner).tag, error.getMessage());
                ((BoostActivity)owner).interstitialAd = null;
                ((BoostActivity)owner).handler.removeCallbacks(((BoostActivity)owner).timeoutRunnable);
                ((BoostActivity)owner).runOnUiThread(new ScheduledStep(this, 6));
                return;
            case 1:
                super.onAdFailedToLoad(error);
                ((InterstitialAdapter)owner).listener.onAdFailedToLoad(error.getCode(), error.toString());
                return;
            default:
                super.onAdFailedToLoad(error);
                ((ClickingInterstitialAdapter)owner).listener.onAdFailedToLoad(error.getCode(), error.toString());
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad)
    {
        handleAdLoaded(ad);
    }
}
