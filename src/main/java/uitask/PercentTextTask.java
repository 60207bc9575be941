/*
 * Runnable that carries a percentage to a TextView; only mode 2 writes it, as the number followed
 * by a percent sign, so 42 shows as 42%.
 */
package uitask;

import android.widget.TextView;

/**
 * Posted to the UI thread with a percentage; mode 2 shows it as the RAM used, other modes show
 * nothing.
 */
public final class PercentTextTask implements Runnable {
    public final TextView textView;
    public final int percent;
    public final int mode;

    public PercentTextTask(TextView textView, int percent, int mode) {
        this.textView = textView;
        this.percent = percent;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 2) {
            textView.setText(percent + "%");
        }
    }
}
