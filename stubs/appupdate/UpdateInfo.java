// Stand-in for Play Core's AppUpdateInfo: this app's update availability and the intent of its update flow.
package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UpdateInfo {
    public final int availability;
    final Context context;
    final int availableVersionCode;

    public UpdateInfo(Context context, int availability, int availableVersionCode) {
        this.context = context;
        this.availability = availability;
        this.availableVersionCode = availableVersionCode;
    }

    // The store page of this package, or null when there is no update.
    public PendingIntent intentFor(UpdateOptions options) {
        if (availability == 1) {
            return null;
        }
        // This stub opens the Play Store listing rather than Play Core's in-app update screen.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return PendingIntent.getActivity(context, options.type, store, PendingIntent.FLAG_IMMUTABLE);
    }
}
