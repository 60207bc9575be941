// Stand-in for Play Core's startUpdateFlowForResult: starts the update flow for result 11 and records it as started.
package appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

public final class UpdateStarter {
    private UpdateStarter() {
    }

    public static void start(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        PendingIntent flow = info.intentFor(UpdateOptions.defaults());
        if (flow == null) {
            throw new IntentSender.SendIntentException("No update available");
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), 11, null, 0, 0, 0);
        // Play Core tracks this itself; here it is saved so checks report 3.
        info.context.getSharedPreferences("app_update", Context.MODE_PRIVATE).edit()
                .putInt("started_version_code", info.availableVersionCode).apply();
    }
}
