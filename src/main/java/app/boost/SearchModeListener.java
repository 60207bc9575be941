/*
 * Handles the games-only switch on AddGame. It sets the static AppInfo.onlyGames flag and saves
 * the "onlyGames" preference. It then switches the search box hint between its game and app text
 * and reloads the installed app list so the new filter applies.
 */
package app.boost;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.quameza.gfx.AddGame;
import com.quameza.gfx.R;

public final class SearchModeListener implements CompoundButton.OnCheckedChangeListener
{
    public final AddGame activity;

    public SearchModeListener(AddGame a)
    {
        activity = a;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        AddGame game = activity;
        AppInfo.onlyGames = isChecked;
        SharedPreferences.Editor editor = game.prefs.edit();
        editor.putBoolean("onlyGames", isChecked);
        editor.apply();
        game.searchBox.setHint(game.getString(isChecked ? R.string.search_game : R.string.search_app));
        game.loadInstalledApps();
    }
}
