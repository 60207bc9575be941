// Stand-in for Play Core's logger: writes to android.util.Log under its tag.
package review;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
