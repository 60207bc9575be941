// Stand-in for the IronSource SDK's lifecycle hooks: tracks which activity is currently resumed.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    // The resumed activity, or null once it has paused.
    public static Activity resumed;

    private IronSource() {
    }

    public static void onResume(Activity activity) {
        resumed = activity;
    }

    public static void onPause(Activity activity) {
        if (resumed == activity) resumed = null;
    }
}
