/*
 * Timer-thread task that lowers the activity's countdown by one per tick. It hands each UI update
 * to the main thread and cancels itself once the count reaches zero.
 */
package app.boost;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask
{
    public final BoostActivity activity;

    public CountdownTask(BoostActivity a)
    {
        activity = a;
    }

    @Override
    public final void run()
    {
        if (activity.countdown > 0)
        {
            --activity.countdown;
            activity.runOnUiThread(new ScheduledStep(this, 7));
        }
        if (activity.countdown == 0) this.cancel();
    }
}
