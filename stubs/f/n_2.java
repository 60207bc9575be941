// Stand-in for AndroidX AppCompatActivity: a platform Activity exposing its action bar and Up navigation.
package f;

import android.app.ActionBar;
import android.app.Activity;

public class n_2 extends Activity {
    // The platform action bar, wrapped; null when the theme has none.
    public w0_2 m() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new w0_2(bar);
    }

    // Up navigation; subclasses override it.
    public boolean o() {
        return super.onNavigateUp();
    }

    // The platform action bar's Up button lands here.
    @Override
    public boolean onNavigateUp() {
        return o();
    }
}
