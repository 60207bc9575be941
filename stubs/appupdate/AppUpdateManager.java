// Stand-in for Play Core's AppUpdateManager: compares the installed versionCode with the one the "app_update" setting names.
package appupdate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import playtasks.PlayTask;

public final class AppUpdateManager {
    private final Context context;

    public AppUpdateManager(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    // A completed task: availability 1 none, 2 available, 3 started by UpdateStarter and not yet installed.
    @SuppressWarnings("deprecation")
    public PlayTask getAppUpdateInfo() {
        PlayTask task = new PlayTask(0);
        SharedPreferences prefs = context.getSharedPreferences("app_update", Context.MODE_PRIVATE);
        int available = prefs.getInt("available_version_code", 0);
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            task.setException(e);
            return task;
        }
        int availability = 1;
        // Play Core asks the Play Store; this stub reports an update only when app_update
        // preferences name a versionCode above the installed one.
        if (prefs.contains("available_version_code") && available > installed) {
            availability = prefs.getInt("started_version_code", 0) == available ? 3 : 2;
        }
        task.setResult(new UpdateInfo(context, availability, available));
        return task;
    }
}
