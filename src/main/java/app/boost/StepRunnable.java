/*
 * Completion step of a BoostActivity page, posted by scheduleNavigation after its delay, with kind
 * naming the page: 0 Game Booster, 1 Gfx Result, 2 Ultra Boost. Each kind calls
 * onOperationComplete to update the views; every kind except 2 first shows the completed text.
 */
package app.boost;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.quameza.gfx.MainActivity;
import com.quameza.gfx.R;
import com.quameza.gfx.ShowNotificationIntentService;

import java.util.Timer;

import state.AutoLaunchSetting;

public final class StepRunnable implements Runnable
{
    public final int kind;
    public final BoostActivity activity;

    public StepRunnable(BoostActivity a, int mode)
    {
        kind = mode;
        activity = a;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                {
                    activity.completedText.setText(R.string.completed);
                    activity.onOperationComplete();
                    // With auto launch off, the action button is shown. Otherwise the button is
                    // hidden and a countdown from 3 starts; CountdownTask ticks once per second,
                    // starting one second from now.
                    if (AutoLaunchSetting.autoLaunch == 0) activity.actionButton.setVisibility(View.VISIBLE);
                    else
                    {
                        activity.actionButton.setVisibility(View.GONE);
                        activity.countdownLayout.setVisibility(View.VISIBLE);
                        activity.countdown = 3;
                        new Timer().scheduleAtFixedRate(new CountdownTask(activity), 1000L, 1000L);
                    }
                    // The service context is set before the service starts; the connection is kept
                    // so onDestroy can unbind it.
                    ShowNotificationIntentService.serviceContext = activity.getApplicationContext();
                    Intent i = new Intent(activity, ShowNotificationIntentService.class);
                    i.setAction("NETWORK_LISTENER_SHOW");

                    try
                    {
                        activity.startService(i);
                        EmptyServiceConnection connection = new EmptyServiceConnection();
                        activity.bindService(i, connection, Context.BIND_AUTO_CREATE);
                        activity.serviceConnection = connection;
                    } catch (Exception e) { e.printStackTrace(); }
                    MainActivity.adsEnabled = true;
                    return;
                }
            case 1:
                {
                    activity.completedText.setText(R.string.completed);
                    activity.onOperationComplete();
                    // Saves the chosen resolution, fps and group values under resValue, fpsValue
                    // and grpValue, each with its own editor and apply.
                    float res = activity.resolution;
                    SharedPreferences.Editor resEditor = activity.prefs.edit();
                    resEditor.putFloat("resValue", res);
                    resEditor.apply();
                    float fps = activity.fps;
                    SharedPreferences.Editor fpsEditor = activity.prefs.edit();
                    fpsEditor.putFloat("fpsValue", fps);
                    fpsEditor.apply();
                    float grp = activity.groupValue;
                    SharedPreferences.Editor grpEditor = activity.prefs.edit();
                    grpEditor.putFloat("grpValue", grp);
                    grpEditor.apply();
                    return;
                }
            case 2:
                {
                    // Ultra Boost skips the completed text; onOperationComplete saves and shows
                    // the selected option instead.
                    activity.onOperationComplete();
                    return;
                }
            default:
                activity.completedText.setText(R.string.completed);
                activity.onOperationComplete();
                return;
        }
    }
}
