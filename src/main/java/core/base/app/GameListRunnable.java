/*
 * Sets GameList's grid adapter to a new AppListAdapter built from MainActivity.loadBoostedApps, so
 * both screens list the same apps. Each run replaces the adapter already set.
 */
package core.base.app;

import com.quameza.gfx.GameList;
import com.quameza.gfx.MainActivity;

import app.boost.AppListAdapter;

/**
 * Fills GameList's grid with the boosted apps, by the same rule as the home screen's grid.
 */
public final class GameListRunnable implements Runnable {
    public final GameList gameList;

    public GameListRunnable(GameList gameList) {
        this.gameList = gameList;
    }

    @Override
    public void run() {
        gameList.gameGrid.setAdapter(new AppListAdapter(gameList, MainActivity.loadBoostedApps(gameList), 0));
    }
}
