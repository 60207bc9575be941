// Stand-in for Play Core's review manager client: binds to the Play Store's review service when it is installed.
package e4;

import android.content.Context;
import android.content.pm.PackageManager;

import c4.i_2;
import k.h_2;

public final class e_2 {
    public static final h_2 c = new h_2("PlayCore");
    public final i_2 a; // the review service, null without the Play Store
    public final String b; // this app's package name
    public final Context context;

    public e_2(Context context) {
        this.context = context;
        this.b = context.getPackageName();
        this.a = storeInstalled(context) ? new i_2() : null;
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
