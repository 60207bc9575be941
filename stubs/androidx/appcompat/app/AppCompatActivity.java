// Stand-in for AndroidX AppCompatActivity: a platform Activity exposing its action bar and Up navigation.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    // The platform action bar, wrapped; null when the theme has none.
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Returns a new wrapper on each call, whereas AppCompat returns one cached ActionBar.
        return bar == null ? null : new ActionBar(bar);
    }

    // Up navigation; subclasses override it.
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    // The platform action bar's Up button lands here.
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
