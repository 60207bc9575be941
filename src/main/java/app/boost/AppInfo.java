package app.boost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

/**
 * Installed application entry, sorted by name.
 */
public final class AppInfo implements Comparable
{
    /**
     * Whether only games are listed; mirrors the "onlyGames" preference.
     */
    public static boolean onlyGames = false;

    public String packageName;
    public Drawable icon;
    public String name;

    /**
     * Checks whether the given package is a game by API-aware category/flag check.
     */
    public static boolean isGame(Context c, String pkg)
    {
        boolean flag = false;
        try
        {
            ApplicationInfo info = c.getPackageManager().getApplicationInfo(pkg, 0);
            // API 26 and up checks the category field, and 21 to 25 checks a flag bit. Below 21,
            // or for an unknown package, the result stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                flag = (info.category == 0);
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                flag = ((info.flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e("Util", "Package info not found for name: " + pkg, e);
        }
        return flag;
    }

    @Override
    public final int compareTo(Object o)
    {
        // name must be non-null and o must be an AppInfo, or this throws.
        return name.compareTo(((AppInfo)o).name);
    }
}
