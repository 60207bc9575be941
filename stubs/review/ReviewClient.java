// Stand-in for Play Core's review manager client: binds to the Play Store's review service when it is installed.
package review;

import android.content.Context;
import android.content.pm.PackageManager;


public final class ReviewClient {
    public static final PlayCoreLogger logger = new PlayCoreLogger("PlayCore");
    public final ReviewService service; // the review service, null without the Play Store
    public final String packageName; // this app's package name
    public final Context context;

    public ReviewClient(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.service = storeInstalled(context) ? new ReviewService() : null;
    }

    private static boolean storeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
