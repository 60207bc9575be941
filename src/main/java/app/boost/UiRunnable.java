package app.boost;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Runs one UI step of a {@link BoostActivity} on the main thread:
 * <ul>
 *   <li>kind=0 — sets the first status text to {@code ((String[])data)[0]}</li>
 *   <li>kind=1 — shows the first step icon and starts the {@link AnimatedVectorDrawable}</li>
 *   <li>other — shows the first step icon and starts the given {@link AnimatedVectorDrawableCompat} drawable</li>
 * </ul>
 */
public final class UiRunnable implements Runnable
{
    public final int kind;
    public final BoostActivity activity;
    public final Object data;

    public UiRunnable(BoostActivity a, Object opt_data, int mode)
    {
        kind = mode;
        activity = a;
        data = opt_data;
    }

    @Override
    public final void run()
    {
        // data must match kind: String[] for 0, AnimatedVectorDrawable for 1, AnimatedVectorDrawableCompat otherwise.
        // Any other type throws ClassCastException.
        switch (kind)
        {
            case 0:
                {
                    String[] text = (String[]) data;
                    activity.statusText[0].setText(text[0]);
                    return;
                }
            case 1:
                {
                    AnimatedVectorDrawable avd = (AnimatedVectorDrawable) data;
                    // The icon is made visible before its animation starts; only index 0 of
                    // statusText and stepIcons is ever touched here.
                    activity.stepIcons[0].setVisibility(View.VISIBLE);
                    avd.start();
                    return;
                }
            default:
                {
                    AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) data;
                    activity.stepIcons[0].setVisibility(View.VISIBLE);
                    drawable.start();
                    return;
                }
        }
    }
}
