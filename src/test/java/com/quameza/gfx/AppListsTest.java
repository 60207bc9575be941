/*
 * Robolectric tests of the app lists: AddGame's listing, switches, search and games-only filter,
 * GameList's grid and back press, and MyGridView's measuring. Before each test a plain app, a game
 * and a system app are installed through the shadow package manager. The static AppInfo.onlyGames
 * is also reset, since it would otherwise carry over from one test to the next.
 */
package com.quameza.gfx;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.*;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;
import app.boost.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
  Context c = RuntimeEnvironment.getApplication();
  SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(c);

  @Before public void apps() {
    app("com.notes", "Notes", 0, -1);
    app("com.racer", "Racer", 0, ApplicationInfo.CATEGORY_GAME);
    app("com.sys", "Sys", ApplicationInfo.FLAG_SYSTEM, -1);
    AppInfo.onlyGames = false;
  }

  /**
   * Category -1 means no category, so only Racer, with CATEGORY_GAME, counts as a game.
   */
  void app(String pkg, String label, int flags, int cat) {
    ApplicationInfo a = new ApplicationInfo();
    a.packageName = pkg; a.nonLocalizedLabel = label; a.flags = flags; a.category = cat;
    PackageInfo i = new PackageInfo();
    i.packageName = pkg; i.applicationInfo = a;
    shadowOf(c.getPackageManager()).installPackage(i);
  }

  /**
   * Advances the main looper 60 ms so that short delayed posts run.
   */
  static void idle() { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60)); }

  /**
   * Idles after setup so the list filled by a posted step is in place before it is read.
   */
  static AddGame addGame() { AddGame a = Robolectric.buildActivity(AddGame.class).setup().get(); idle(); return a; }

  static List<String> names(AddGame a) {
    List<String> r = new ArrayList<>();
    for (Object o : ((AppListAdapter) a.appListView.getAdapter()).apps) r.add(((AppInfo) o).name);
    return r;
  }

  /** User apps listed with a switch that saves; search narrows ignoring case, widens on delete and on the clear button. */
  @Test public void addGameListsSwitchesAndSearches() {
    AddGame a = addGame();
    List<String> all = names(a);
    assertTrue(all.containsAll(Arrays.asList("Notes", "Racer")));
    // System apps are left out of the list.
    assertFalse(all.contains("Sys"));
    View row = a.appListView.getAdapter().getView(all.indexOf("Notes"), null, a.appListView);
    ((CompoundButton) row.findViewById(R.id.switch2)).performClick();
    assertTrue(p.getBoolean("com.notes", false));
    // Mixed-case input still matches because both the query and the names are lower-cased.
    a.searchBox.setText("rAC");
    assertEquals(Arrays.asList("Racer"), names(a));
    a.searchBox.setText("");
    assertEquals(all, names(a));
    a.searchBox.setText("rac");
    // The delete button empties the search box, and the list is then full again.
    a.findViewById(R.id.delete).performClick();
    assertEquals("", a.searchBox.getText().toString());
    assertEquals(all, names(a));
  }

  /** Games only is saved, applied, and restored on the next visit. */
  @Test public void gamesOnly() {
    AddGame a = addGame();
    a.findViewById(R.id.rb_game).performClick();
    assertTrue(p.getBoolean("onlyGames", false));
    assertEquals(Arrays.asList("Racer"), names(a));
    // The static is reset so that the second visit must restore the choice from preferences.
    AppInfo.onlyGames = false;
    a = addGame();
    assertTrue(((RadioButton) a.findViewById(R.id.rb_game)).isChecked());
    assertEquals(Arrays.asList("Racer"), names(a));
  }

  /** The grid shows the boosted apps; add game opens AddGame; back kills the process. */
  @Test public void gameList() {
    // Racer is marked as boosted in preferences before GameList opens.
    p.edit().putBoolean("com.racer", true).commit();
    GameList g = Robolectric.buildActivity(GameList.class).setup().get();
    idle();
    AppListAdapter ad = (AppListAdapter) g.gameGrid.getAdapter();
    assertEquals(1, ad.getCount());
    assertEquals("Racer", ((AppInfo) ad.apps.get(0)).name);
    ((ViewGroup) ((ViewGroup) g.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
    assertEquals(AddGame.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    g.onBackPressed();
    // Robolectric records the kill rather than ending the test process.
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }

  /** Measured under a small parent height, the grid still covers all its rows. */
  @Test public void myGridViewMeasuresAllRows() {
    // Ten rows of 40 px in one column need 400 px; the parent allows at most 100, so the assertion
    // shows the grid measures past that limit.
    MyGridView g = new MyGridView(c, null);
    g.setNumColumns(1);
    g.setAdapter(new ArrayAdapter<Object>(c, 0, new Object[10]) {
      @Override public View getView(int i, View v, ViewGroup parent) {
        v = new View(c);
        v.setLayoutParams(new AbsListView.LayoutParams(-1, 40));
        return v;
      }
    });
    g.measure(makeMeasureSpec(100, EXACTLY), makeMeasureSpec(100, AT_MOST));
    assertTrue(g.getMeasuredHeight() >= 400);
  }
}
