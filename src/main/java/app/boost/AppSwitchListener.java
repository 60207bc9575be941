/*
 * Saves a list row's switch state. Each toggle writes the new checked value as a boolean under the
 * app's package name into the adapter's shared preferences, applied asynchronously.
 */
package app.boost;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class AppSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final AppListAdapter adapter;
    public final AppInfo app;

    public AppSwitchListener(AppListAdapter a, AppInfo b)
    {
        adapter = a;
        app = b;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        SharedPreferences.Editor p = ((SharedPreferences)adapter.store).edit();
        p.putBoolean(app.packageName, isChecked);
        p.apply();
    }
}
