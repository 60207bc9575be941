/*
 * Handles the result of UltraBoost's rewarded ad request. On success it cancels the pending
 * timeout, stores the ad, attaches a FullScreenAdCallback and shows it, and the reward listener
 * marks rewardEarned. On failure it cancels the timeout and resets the owner's fields.
 */
package app.boost;

import android.util.Log;
import android.view.View;

import com.quameza.gfx.UltraBoost;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of UltraBoost's rewarded ad: a loaded ad is shown at once and its reward granted
 * through FullScreenAdCallback mode 1; a failed load leaves the screen usable.
 */
public final class RewardLoadCallback extends RewardedAdLoadCallback
{
    public final UltraBoost owner;
    public final int mode;

    public RewardLoadCallback(UltraBoost o, int flag)
    {
        owner = o;
        mode = flag;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad)
    {
        // The timeout is removed first, as for the interstitial, and the new request starts
        // without a reward.
        owner.handler.removeCallbacks(owner.timeoutTask);
        owner.rewardEarned = false;
        owner.rewardedAd = ad;
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
        // The reward listener only sets rewardEarned; nothing is granted here.
        ad.show(owner, item -> owner.rewardEarned = true);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error)
    {
        Log.i(owner.tag, error.getMessage());
        // Removing the timeout keeps ScheduledStep mode 10 from running the same reset a second
        // time.
        owner.handler.removeCallbacks(owner.timeoutTask);
        owner.rewardedAd = null;
        // This is the same end state as the unrewarded timeout in ScheduledStep mode 10: a new
        // request is allowed, ultraLayout is hidden and finished is set.
        owner.adRequestAllowed = true;
        owner.ultraLayout.setVisibility(View.INVISIBLE);
        owner.finished = true;
    }
}
