/*
 * Click handler for the two switches on the UltraBoost screen: mode 0 handles the auto-launch
 * switch and any other mode handles the auto-clear switch. If the switch is unchecked when
 * clicked, a reward ad is requested with the matching index. Otherwise the feature is turned off
 * and stored as 0.
 */
package app.boost;

import android.content.SharedPreferences;
import android.view.View;

import com.quameza.gfx.UltraBoost;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final UltraBoost boost;
    public ToggleClickListener(final UltraBoost boost, final int mode) {
        this.mode = mode;
        this.boost = boost;
    }

    @Override
    public void onClick(final View view) {
        switch (this.mode) {
            case 0:
                if (!this.boost.autoLaunchSwitch.isChecked()) {
                    this.boost.showRewardAd(0);
                    break;
                }
                // The switch is enabled only while it is being unchecked and is then disabled
                // again, so it ends unchecked and disabled, with the stored auto_launch and
                // autoLaunchState both 0.
                this.boost.autoLaunchSwitch.setEnabled(true);
                this.boost.autoLaunchSwitch.setChecked(false);
                final SharedPreferences.Editor edit = this.boost.prefs.edit();
                edit.putInt("auto_launch", 0);
                edit.apply();
                this.boost.autoLaunchState = 0;
                this.boost.autoLaunchSwitch.setEnabled(false);
                break;
            default:
                if (!this.boost.autoClearSwitch.isChecked()) {
                    this.boost.showRewardAd(1);
                    break;
                }
                this.boost.autoClearSwitch.setEnabled(true);
                this.boost.autoClearSwitch.setChecked(false);
                final SharedPreferences.Editor edit2 = this.boost.prefs.edit();
                edit2.putInt("auto_clear", 0);
                edit2.apply();
                this.boost.autoClearState = 0;
                this.boost.autoClearSwitch.setEnabled(false);
                break;
        }
    }
}
