// Stand-in for the UMP SDK's main-thread handler.
package q3;

import android.os.Handler;
import android.os.Looper;

public final class z_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
