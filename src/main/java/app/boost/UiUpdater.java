package app.boost;

import android.widget.TextView;

/**
 * Posted to the UI thread to copy a cached text into a view. Mode 0 uses cachedText2 and any other
 * mode uses cachedText1. The text is read when the task runs, not when it is posted.
 */
public final class UiUpdater implements Runnable {
    public final int mode;
    public final NetworkStatusTask activity;
    public final android.widget.TextView textView;

    public UiUpdater(final NetworkStatusTask activity, final TextView textView, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void run() {
        final TextView textView = this.textView;
        switch (this.mode) {
            default:
                textView.setText(this.activity.activity.cachedText1);
                break;
            case 0:
                textView.setText(this.activity.activity.cachedText2);
                break;
        }
    }
}
