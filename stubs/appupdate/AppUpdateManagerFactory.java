// Stand-in for Play Core's AppUpdateManagerFactory: gives the update manager for a context.
package appupdate;

import android.content.Context;


public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
