package app.boost;

import android.view.View;

import com.quameza.gfx.AddGame;
import com.quameza.gfx.PrivacyPolicy;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Click handler shared by two screens: kind 0 clears the search box of {@link AddGame}
 * and reloads the app list, any other kind closes {@link PrivacyPolicy}.
 */
public final class ClickHandler implements View.OnClickListener
{
    public final int kind;
    public final AppCompatActivity target;

    public ClickHandler(AppCompatActivity a, int b)
    {
        kind = b;
        target = a;
    }

    @Override
    public final void onClick(View v)
    {
        // target must be an AddGame for kind 0 and a PrivacyPolicy for any other kind; a mismatch
        // throws ClassCastException only at click time.
        switch (kind)
        {
            case 0:
                {
                    AddGame a = (AddGame)target;
                    a.searchBox.setText("");
                    a.loadInstalledApps();
                    return;
                }
            default:
                {
                    PrivacyPolicy p = (PrivacyPolicy)target;
                    p.finish();
                    return;
                }
        }
    }
}
