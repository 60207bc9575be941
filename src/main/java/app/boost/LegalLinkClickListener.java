/*
 * Click handler on the splash screen that opens a legal page: mode 0 opens the terms, and any
 * other mode opens the privacy policy.
 */
package app.boost;

import android.view.View;

import com.quameza.gfx.SplashScreen;

public final class LegalLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashScreen screen;

    public LegalLinkClickListener(final SplashScreen screen, final int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onClick(final View view) {
        switch (this.mode) {
            case 0:
                this.screen.openPolicy("terms");
                break;
            default:
                this.screen.openPolicy("privacy");
                break;
        }
    }
}
