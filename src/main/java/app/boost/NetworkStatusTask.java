/*
 * Timer task that refreshes the main activity's status readouts: battery temperature, memory load
 * when adsEnabled is set, and a one-packet ping time. The texts are cached on the activity and
 * UiUpdater runnables are posted to show them. Each run waits on the timer's thread for the ping
 * process's output.
 */
package app.boost;

import android.content.IntentFilter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quameza.gfx.MainActivity;

import stats.BoostStats;
import uitask.PercentTextTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.TimerTask;

public final class NetworkStatusTask extends TimerTask {
    public final MainActivity activity;
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final TextView temperatureView;
    public final ProgressBar progressBar;
    public final TextView loadView;
    public final TextView pingView;

    public NetworkStatusTask(MainActivity mainActivity, TextView textView, ProgressBar progressBar0 , TextView textView2,  TextView textView3) {
        this.activity = mainActivity;
        this.temperatureView = textView;
        this.progressBar = progressBar0;
        this.loadView = textView2;
        this.pingView = textView3;
    }

    @Override
    public void run() {
        // Registering a null receiver returns the sticky battery intent; its temperature extra is
        // divided by 10, so 312 gives 31.2 and a missing extra gives 0.
        float temperatureValue = this.activity.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")).
                getIntExtra("temperature", DEFAULT_VALUE)/10.0f;
        activity.temperatureText = activity.decimalFormat.format(temperatureValue) + " \u00b0C";
        // DEFAULT_VALUE is 0, which makes the updater show temperatureText.
        this.activity.runOnUiThread(new UiUpdater(this, this.temperatureView, DEFAULT_VALUE));
        if (MainActivity.adsEnabled) {
            final double[] array = BoostStats.getMemoryInfo(this.activity);
            // Share of the first memory figure not covered by the second, as a truncated
            // percentage: 4.0 and 1.0 give 75.
            final int n = (int) ((array[0] - array[1]) / array[0] * 100.0);
            this.progressBar.setProgress(n);
            activity.runOnUiThread(new PercentTextTask(loadView, n, 2));
        }
        // ping time taken from the second output line, after "time="
        String ping = "NoNet";
        try {
            final Process exec = Runtime.getRuntime().exec("ping -c 1 www.google.com");
            final Reader reader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            final char[] cbuf = new char[4096];
            final StringBuilder sb = new StringBuilder();
            try {
                while (true) {
                    final int n2 = reader.read(cbuf);
                    if (n2 <= 0) {
                        break;
                    }
                    sb.append(cbuf, 0, n2);
                    // The whole buffer is split again after every read, so a time found in a later
                    // chunk replaces an earlier partial one.
                    final String[] split = sb.toString().split("\n");
                    if (split.length > 1) {
                        final String[] split2 = split[1].split("time=");
                        if (split2.length > 1) {
                            // With no second line containing time=, or after an IOException, the
                            // text stays NoNet.
                            ping = split2[1];
                        }
                    }
                }
            } finally {
                // Each tick starts a new process, so its pipe and handle are released here.
                reader.close();
                exec.destroy();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        activity.pingText = ping;
        activity.runOnUiThread(new UiUpdater(this, pingView, 1));
    }
}
