// Stand-in for AppCompat's ActionBar: forwards to the platform android.app.ActionBar it wraps.
package f;

import android.app.ActionBar;

public class w0_2 {
    private final ActionBar bar;

    w0_2(ActionBar bar) {
        this.bar = bar;
    }

    public void i(int options, int mask) {
        bar.setDisplayOptions(options, mask);
    }

    public void k() {
        bar.show();
    }
}
