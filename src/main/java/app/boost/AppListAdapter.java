/*
 * Supplies row views for lists of AppInfo entries and wires each view to a listener that holds
 * this adapter plus either a position or an app. A view passed back by the widget is reused, so
 * each call rebinds the icon, the name and a fresh listener. In the switch layout, each row's
 * starting state is read from preferences under the app's package name, and its listener writes
 * changes under the same key.
 */
package app.boost;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quameza.gfx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with two variants: kind 0 shows apps in a grid and opens the boost result
 * on click ({@link AppClickListener}); any other kind shows a list with a switch per app
 * whose state is kept in the default preferences ({@link AppSwitchListener}).
 */
public final class AppListAdapter extends BaseAdapter
{
    public final int kind;
    public final List apps;
    public final LayoutInflater inflater;
    /** The context for kind 0, the default shared preferences otherwise. */
    public final Object store;

    /**
     * Mode 1 keeps the default SharedPreferences in store; every other mode keeps the Context
     * itself, which AppClickListener uses to start an activity.
     */
    public AppListAdapter(Context c, List b, int mode)
    {
        kind = mode;
        if (mode != 1)
        {
            store = c;
            apps = b;
            inflater = LayoutInflater.from(c);
        }
        else
        {
            apps = b;
            inflater = LayoutInflater.from(c);
            store = PreferenceManager.getDefaultSharedPreferences(c);
        }
    }

    @Override
    public final int getCount()
    {
        int k = kind;
        List m = apps;
        switch (k)
        {
            case 0:
                return m.size();
            default:
                return m.size();
        }
    }

    @Override
    public final Object getItem(int position)
    {
        // Kind 0 returns no item; grid taps are handled by AppClickListener, which reads the list
        // directly.
        switch (kind)
        {
            case 0:
                return null;
            default:
                return (AppInfo)apps.get(position);
        }
    }

    @Override
    public final long getItemId(int position)
    {
        switch (kind)
        {
            // Kind 0 reports id 0 for every cell; other kinds use the position as the id.
            case 0:
                return 0;
            default:
                return position;
        }
    }

    @Override
    public final View getView(final int position, View v, ViewGroup p)
    {
        List m = apps;
        int k = kind;
        final LayoutInflater i = inflater;
        switch (k)
        {
            case 0:
                {
                    if (v == null) v = i.inflate(R.layout.app_grid_item, p, false);
                    TextView t = v.findViewById(R.id.appName);
                    ImageView icon = v.findViewById(R.id.app_icon);
                    ConstraintLayout c = v.findViewById(R.id.cons);

                    icon.setImageDrawable(((AppInfo)m.get(position)).icon);
                    t.setText(((AppInfo)m.get(position)).name);
                    // A new listener is bound on every call, because a reused cell may now stand
                    // for a different position.
                    c.setOnClickListener(new AppClickListener(this, position));
                    return v;
                }
            default:
                {
                    if (v == null) v = i.inflate(R.layout.app_list_item, p, false);
                    AppInfo app = (AppInfo)m.get(position);
                    TextView t = v.findViewById(R.id.appName);
                    ImageView icon = v.findViewById(R.id.app_icon);
                    SwitchCompat s = v.findViewById(R.id.switch2);

                    icon.setImageDrawable(app.icon);
                    t.setText(app.name);
                    // The new listener is attached before setChecked. Otherwise restoring the
                    // state on a reused row would fire the previous row's listener and write this
                    // value under the other app's package. With this order, any state change fires
                    // this app's own listener, which writes back the value it just read.
                    s.setOnCheckedChangeListener(new AppSwitchListener(this, app));
                    boolean enabled = ((SharedPreferences)store).getBoolean(app.packageName, false);
                    s.setChecked(enabled);
                    return v;
                }
        }
    }
}
