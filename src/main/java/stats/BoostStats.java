/*
 * Static helpers over ActivityManager: one reads total and available memory in megabytes, and the
 * other asks the system to kill background processes of installed apps.
 */
package stats;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Memory figures of the device and the clean-up of background processes.
 */
public final class BoostStats {
    public static final double MB = 1024.0 * 1024.0;

    /**
     * Returns {total MB, available MB}.
     */
    public static double[] getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Both byte counts are divided by 1024², so 4000L << 20 bytes becomes 4000.0.
        return new double[]{info.totalMem / MB, info.availMem / MB};
    }

    /**
     * Kills the background processes of every installed non-system app other than this one.
     */
    public static void killBackgroundProcesses(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            // An app is skipped if its flags carry FLAG_SYSTEM or its package name equals the
            // caller's own.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !app.packageName.equals(context.getPackageName())) {
                manager.killBackgroundProcesses(app.packageName);
            }
        }
    }
}
