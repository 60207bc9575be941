// Stand-in for AndroidX ActivityCompat.requestPermissions: asks through the platform (API 23+; older releases grant at install).
package z;

import android.app.Activity;
import android.os.Build;

public class e_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
