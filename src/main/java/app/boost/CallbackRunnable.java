/*
 * Runs on the UI thread after a BoostActivity's interstitial is dismissed or fails to show. It
 * walks from the ad callback to its InterstitialLoadCallback and on to the owning activity, then
 * starts that page's completion step after the activity's shortDelay.
 */
package app.boost;

public final class CallbackRunnable implements Runnable
{
    public final int mode;
    public final FullScreenAdCallback callback;

    public CallbackRunnable(FullScreenAdCallback a, int mode)
    {
        this.mode = mode;
        callback = a;
    }

    @Override
    public final void run()
    {
        // Mode 0 (dismissed) and every other mode (failed to show) do the same thing.
        switch (mode)
        {
            case 0:
                ((BoostActivity) (
                    (InterstitialLoadCallback)callback.owner)
                        .owner)
                            .scheduleNavigation(((BoostActivity) (
                                (InterstitialLoadCallback)callback.owner)
                                    .owner)
                                        .shortDelay);
                return;
            default:
                ((BoostActivity) (
                    (InterstitialLoadCallback)callback.owner)
                        .owner)
                            .scheduleNavigation(((BoostActivity) (
                                (InterstitialLoadCallback)callback.owner)
                                    .owner)
                                        .shortDelay);
                return;
        }
    }
}
