/*
 * Opens the boost result screen for one grid cell. When the cell is tapped, it reads the app at
 * the stored position from the adapter's list and starts BoostGameResult. The app's package name
 * and display name go along as the "packageName" and "appName" extras.
 */
package app.boost;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quameza.gfx.BoostGameResult;

public final class AppClickListener implements View.OnClickListener
{
    public final AppListAdapter adapter;
    public final int position;

    public AppClickListener(AppListAdapter a, int b)
    {
        adapter = a;
        position = b;
    }

    @Override
    public final void onClick(View v)
    {
        AppListAdapter a = adapter;
        ((Context)a.store).startActivity(new Intent((Context)a.store, BoostGameResult.class)
            .putExtra("packageName", (
                (AppInfo)a.apps.get(position))
                    .packageName)
            .putExtra("appName", (
                (AppInfo)a.apps.get(position))
                    .name));
    }
}
