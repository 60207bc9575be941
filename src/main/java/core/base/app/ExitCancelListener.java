/*
 * Click listener for the exit dialog's cancel button: it only dismisses the dialog it was given,
 * leaving the activity open and unchanged.
 */
package core.base.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * "No" of the exit dialog (Izinler and Kilitle): closes the dialog and stays.
 */
public final class ExitCancelListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ExitCancelListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
