/*
 * Click listener that leaves the app by finishing the given activity along with every activity
 * below it sharing its affinity.
 */
package core.base.app;

import android.app.Activity;
import android.view.View;

/**
 * "Yes" of the exit dialog (Izinler and Kilitle): leaves the app.
 */
public final class ExitConfirmListener implements View.OnClickListener {
    public final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
