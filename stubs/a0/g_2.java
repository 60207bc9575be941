// Stand-in for AndroidX ContextCompat.checkSelfPermission: asks the platform whether this process holds the permission.
package a0;

import android.content.Context;
import android.os.Process;

public class g_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
