package app.boost;

import android.widget.TextView;

/**
 * Posted to the UI thread to copy a cached text into a view. Mode 0 uses temperatureText and any
 * other mode uses pingText. The text is read when the task runs, not when it is posted.
 */
public final class UiUpdater implements Runnable {
    public final int mode;
    public final NetworkStatusTask task;
    public final TextView textView;

    public UiUpdater(final NetworkStatusTask task, final TextView textView, final int mode) {
        this.mode = mode;
        this.task = task;
        this.textView = textView;
    }

    @Override
    public void run() {
        final TextView textView = this.textView;
        switch (this.mode) {
            default:
                textView.setText(this.task.activity.pingText);
                break;
            case 0:
                textView.setText(this.task.activity.temperatureText);
                break;
        }
    }
}
