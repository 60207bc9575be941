/*
 * Runs once a boost has worked: it reads available memory again and posts the difference from the
 * starting figure as the freed text. It then reveals the activity's step icons one every 500 ms,
 * and finally sets the completed text and calls onOperationComplete. All UI work is posted to
 * activity.handler rather than done directly in run.
 */
package app.boost;

import android.os.Handler;
import android.view.View;

import com.quameza.gfx.R;

import stats.BoostStats;

/**
 * Completion of the Booster page (mode 1): shows the memory freed since the boost started, then
 * each step in order, then "Completed".
 */
public final class BoosterCompletion implements Runnable {
    public static final int STEP_DELAY = 500;
    public final BoostActivity activity;
    public final int availableBefore;
    public final int mode;

    public BoosterCompletion(BoostActivity activity, int availableBefore, int mode) {
        this.activity = activity;
        this.availableBefore = availableBefore;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The result is clamped at 0, so less memory now never shows a negative figure; for
        // example, 1000 MB before and 1300 MB now gives 300.
        int freed = Math.max(0, (int) BoostStats.getMemoryInfo(activity)[1] - availableBefore);
        Handler handler = activity.handler;
        handler.post(new UiRunnable(activity, new String[]{activity.getString(R.string.freed, freed)}, 0));
        for (int i = 0; i < activity.stepIcons.length; i++) {
            View icon = activity.stepIcons[i];
            // Icon i appears at i × 500 ms, so the first shows at once; each lambda captures its
            // own icon.
            handler.postDelayed(() -> icon.setVisibility(View.VISIBLE), (long) STEP_DELAY * i);
        }
        // This is posted one step after the last icon: with 4 icons the last shows at 1500 ms and
        // completion runs at 2000 ms.
        handler.postDelayed(() -> {
            activity.completedText.setText(R.string.completed);
            activity.onOperationComplete();
        }, (long) STEP_DELAY * activity.stepIcons.length);
    }
}
