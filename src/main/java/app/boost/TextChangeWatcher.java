/*
 * Acts only in afterTextChanged; the other two callbacks are empty. Mode 1 rebuilds AddGame's app
 * list and then narrows it by a case-insensitive substring match on each app's name. Every other
 * mode watches a countdown text and launches the game through BoostGameResult once it reads
 * exactly 0.
 */
package app.boost;

import android.text.Editable;
import android.text.TextWatcher;

import com.quameza.gfx.AddGame;
import com.quameza.gfx.BoostGameResult;

/**
 * Text watcher: mode 1 filters AddGame's list by the typed text, mode 2 launches the game when
 * BoostGameResult's countdown reaches 0.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object owner;
    public final int mode;

    public TextChangeWatcher(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mode == 1) {
            // Reloaded on every change, so deleting text widens the list again.
            AddGame addGame = (AddGame) owner;
            // Reloading first brings back the full list, and removeIf then works on adapter.apps;
            // this relies on the reload filling the list the adapter holds.
            addGame.loadInstalledApps();
            String query = s.toString().toLowerCase();
            AppListAdapter adapter = (AppListAdapter) addGame.appListView.getAdapter();
            // An empty query keeps every name, since every string contains the empty string.
            adapter.apps.removeIf(app -> !((AppInfo) app).name.toLowerCase().contains(query));
            adapter.notifyDataSetChanged();
        } else if ("0".contentEquals(s)) {
            BoostGameResult result = (BoostGameResult) owner;
            result.LaunchGame(result.countdownText);
        }
    }
}
