/*
 * Forwards full-screen ad events (shown, dismissed, failed to show, impression, click) to the
 * object that created it, with mode deciding how owner is cast. Modes 0 and 1 act on the app's own
 * screens. A BoostActivity's interstitial moves the page on to its completion step. An
 * UltraBoost's rewarded ad resets its request state, then either continues or hides the ultra
 * layout, depending on whether the reward was earned. Modes 2 to 5 relay each event to a mediation
 * adapter's listener.
 */
package app.boost;

import android.util.Log;
import android.view.View;

import com.quameza.gfx.UltraBoost;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import mediation.ClickingFullScreenAdapter;
import mediation.ClickingInterstitialAdapter;
import mediation.FullScreenAdapter;
import mediation.InterstitialAdapter;

public final class FullScreenAdCallback extends FullScreenContentCallback
{
    /**
     * Mode picks the owner type: 0 an InterstitialLoadCallback of a BoostActivity, 1 a
     * RewardLoadCallback of an UltraBoost, 2 an InterstitialAdapter, 3 a FullScreenAdapter, 4 a
     * ClickingInterstitialAdapter, and 5 or any other value a ClickingFullScreenAdapter.
     */
    public final int mode;
    /**
     * Cast at each event according to mode; an owner of the wrong type throws ClassCastException
     * at the first event.
     */
    public final Object owner;

    public FullScreenAdCallback(Object o, int flag)
    {
        mode = flag;
        owner = o;
    }

    @Override
    public final void onAdClicked()
    {
        // Only the clicking adapters (modes 4 and 5) forward clicks; every other mode just calls
        // the superclass.
        switch (mode)
        {
            case 4:
                super.onAdClicked();
                ((ClickingInterstitialAdapter)owner).listener.onAdClicked();
                return;
            case 5:
                super.onAdClicked();
                ((ClickingFullScreenAdapter)owner).listener.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        switch (mode)
        {
            case 0:
                Log.d("TAG", "The ad was dismissed.");
                ((BoostActivity)((InterstitialLoadCallback)owner).owner).runOnUiThread(new CallbackRunnable(this, 0));
                ((BoostActivity)((InterstitialLoadCallback)owner).owner).interstitialAd = null;
                return;
            case 1:
                ((UltraBoost)((RewardLoadCallback)owner).owner).adRequestAllowed = true;
                ((UltraBoost)((RewardLoadCallback)owner).owner).rewardedAd = null;
                Log.d(((UltraBoost)((RewardLoadCallback)owner).owner).tag, "Ad was dismissed.");
                // An earned reward clears finished and schedules the completion step after
                // shortDelay; without a reward, the ultra layout is hidden and nothing is
                // scheduled.
                if (((UltraBoost)((RewardLoadCallback)owner).owner).rewardEarned)
                {
                    ((UltraBoost)((RewardLoadCallback)owner).owner).finished = false;
                    ((UltraBoost)((RewardLoadCallback)owner).owner).scheduleNavigation(((UltraBoost)((RewardLoadCallback)owner).owner).shortDelay);
                }
                else ((UltraBoost)((RewardLoadCallback)owner).owner).ultraLayout.setVisibility(View.INVISIBLE);
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((InterstitialAdapter)owner).listener.onAdClosed();
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((FullScreenAdapter)owner).listener.onAdClosed();
                return;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((ClickingInterstitialAdapter)owner).listener.onAdClosed();
                return;
            // Mode 5 and any unlisted mode reach this branch and cast owner to
            // ClickingFullScreenAdapter.
            default:
                super.onAdDismissedFullScreenContent();
                ((ClickingFullScreenAdapter)owner).listener.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError a)
    {
        switch (mode)
        {
            case 0:
                Log.d("TAG", "The ad failed to show.");
                ((BoostActivity)((InterstitialLoadCallback)owner).owner).runOnUiThread(new CallbackRunnable(this, 1));
                return;
            case 1:
                Log.d(((UltraBoost)((RewardLoadCallback)owner).owner).tag, "Ad failed to show.");
                ((UltraBoost)((RewardLoadCallback)owner).owner).rewardedAd = null;
                ((UltraBoost)((RewardLoadCallback)owner).owner).adRequestAllowed = true;
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(a);
                ((InterstitialAdapter)owner).listener.onAdFailedToShow(a.getCode(), a.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(a);
                ((FullScreenAdapter)owner).listener.onAdFailedToShow(a.getCode(), a.toString());
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(a);
                ((ClickingInterstitialAdapter)owner).listener.onAdFailedToShow(a.getCode(), a.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(a);
                ((ClickingFullScreenAdapter)owner).listener.onAdFailedToShow(a.getCode(), a.toString());
                return;
        }
    }

    @Override
    public final void onAdImpression()
    {
        // Impressions are forwarded only in the adapter modes 2 to 5; modes 0 and 1 only call the
        // superclass.
        switch (mode)
        {
            case 2:
                super.onAdImpression();
                ((InterstitialAdapter)owner).listener.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ((FullScreenAdapter)owner).listener.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                ((ClickingInterstitialAdapter)owner).listener.onAdImpression();
                return;
            case 5:
                super.onAdImpression();
                ((ClickingFullScreenAdapter)owner).listener.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
        switch (mode)
        {
            case 0:
                ((BoostActivity)((InterstitialLoadCallback)owner).owner).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
            case 1:
                Log.d(((UltraBoost)((RewardLoadCallback)owner).owner).tag, "Ad was shown.");
                ((UltraBoost)((RewardLoadCallback)owner).owner).rewardedAd = null;
                return;
            case 2:
                // Adapter modes report a shown ad to their listener as opened.
                super.onAdShowedFullScreenContent();
                ((InterstitialAdapter)owner).listener.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((FullScreenAdapter)owner).listener.onAdOpened();
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                ((ClickingInterstitialAdapter)owner).listener.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((ClickingFullScreenAdapter)owner).listener.onAdOpened();
                return;
        }
    }
}
