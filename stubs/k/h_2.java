// Stand-in for Play Core's logger: writes to android.util.Log under its tag.
package k;

import android.util.Log;

import java.util.Locale;

public final class h_2 {
    private final String tag;

    public h_2(String tag) {
        this.tag = tag;
    }

    public void G(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void C(String message) {
        Log.e(tag, message);
    }
}
