/*
 * Lets the user pick installed apps from a searchable list. onCreate wires the search box, the
 * game-only radio button and the clear button to listeners, and reads the shared static
 * AppInfo.onlyGames flag from preferences. It does not build the list itself; it posts a
 * ScheduledStep to run 50 ms later. loadInstalledApps builds the list and reads the same static
 * flag, so whichever code set the flag last decides whether only games are shown.
 */
package com.quameza.gfx;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.boost.AppInfo;
import app.boost.AppListAdapter;
import app.boost.BoostActivity;
import app.boost.ClickHandler;
import app.boost.ScheduledStep;
import app.boost.SearchModeListener;
import app.boost.TextChangeWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddGame extends BoostActivity {

    public static final int DEFAULT_FILTER = 0;
    public EditText searchBox;
    public RadioButton gameOnlyRadio;
    public ListView appListView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_game);

        searchBox = findViewById(R.id.editTextBox);
        RadioGroup radioGroup = findViewById(R.id.rg);

        // Below Lollipop the game/app choice is hidden and AppInfo.onlyGames is not read here, so
        // it keeps its current static value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            radioGroup.setVisibility(View.GONE);
        } else {
            AppInfo.onlyGames = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("onlyGames", false);
            // The hint follows the stored mode: onlyGames true shows the search_game text, false
            // shows search_app.
            searchBox.setHint(getString(AppInfo.onlyGames ? R.string.search_game : R.string.search_app));

            gameOnlyRadio = findViewById(R.id.rb_game);
            gameOnlyRadio.setChecked(AppInfo.onlyGames);
            gameOnlyRadio.setOnCheckedChangeListener(new SearchModeListener(this));
        }

        searchBox.addTextChangedListener(new TextChangeWatcher(this,1));
        findViewById(R.id.delete).setOnClickListener(new ClickHandler(this,0));
        appListView = findViewById(R.id.appListView);

        // Handler() binds to this thread's looper, so step 5 runs on the main thread about 50 ms
        // after onCreate returns.
        new Handler().postDelayed(new ScheduledStep(this, 5), 50);
    }

    // Method to load installed apps and populate the list view
    public final void loadInstalledApps() {
        List<AppInfo> installedApps = new ArrayList<>();
        List<ApplicationInfo> packages = getPackageManager().
                getInstalledApplications(DEFAULT_FILTER);

        // Loop through all installed applications
        for (int i = 0, l = packages.size(); i < l; i++) {
            // Skip system apps
            if ((packages.get(i).flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                continue;
            }
            ApplicationInfo installedPackage = packages.get(i);
            AppInfo app = new AppInfo();
            app.name = installedPackage.loadLabel(getPackageManager()).toString();
            app.packageName = installedPackage.packageName;
            app.icon = installedPackage.loadIcon(getPackageManager());

            // Add apps based on the current filter (all apps or games only)
            if (AppInfo.onlyGames) {
                // In game-only mode each candidate is checked by AppInfo.isGame, and an app built
                // above but rejected here is dropped.
                if (AppInfo.isGame(getApplicationContext(), app.packageName)) {
                    installedApps.add(app);
                }
            } else {
                installedApps.add(app);
            }
        }

        // Sort the apps
        Collections.sort(installedApps);

        // Set up the adapter for the list view
        AppListAdapter adapter = new AppListAdapter(this, installedApps, 1);
        // Each call builds a new list and a new adapter that replaces the old one, so reloading
        // after a mode change does not append duplicates.
        appListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Hide the progress bar after loading apps
        findViewById(R.id.progressBar2).setVisibility(View.GONE);
    }
}
