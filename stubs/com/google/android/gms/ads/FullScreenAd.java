// Stand-in for what AdMob's interstitial and rewarded ads share: loading by ad unit id and
// showing once, both answered on the main thread.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.function.Function;

public abstract class FullScreenAd {
    private static final String DOMAIN = "com.google.android.gms.ads";
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Posts the answer to a load: an ad for a non-empty unit id, otherwise an invalid-request error.
    protected static <A> void answer(String adUnitId, Function<String, A> make, Consumer<A> loaded,
            Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // No request is sent: AdMob can also fail for no fill or network errors, but this stub
            // loads any non-empty id.
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid request: the ad unit id is empty.", DOMAIN));
            } else {
                loaded.accept(make.apply(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Posts the show to the main thread: shown, impression, the reward (if any), dismissed.
    // An ad shows once; a reused ad or a finishing activity fails to show instead.
    protected void present(Activity activity, Runnable reward) {
        AdError error = shown ? new AdError(1, "Ad for " + adUnitId + " has already been shown.", DOMAIN)
                : activity == null || activity.isFinishing()
                ? new AdError(3, "The app is not in the foreground.", DOMAIN) : null;
        shown |= error == null;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback();
            if (error != null) {
                cb.onAdFailedToShowFullScreenContent(error);
                return;
            }
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            if (reward != null) reward.run();
            // Dismissed at once here; AdMob waits for the user to close the ad.
            cb.onAdDismissedFullScreenContent();
        });
    }
}
