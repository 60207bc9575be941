// Stand-in for AppCompat's AlertDialog and its Builder, on the platform AlertDialog; static a() does nothing (the platform dialog needs no set-up).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static void a() {
    }

    public static class Builder {
        public final AlertParams P;

        public Builder(Context context) {
            P = new AlertParams(context);
        }

        // Builds the dialog from the params: title, message, positive and negative buttons.
        public AlertDialog create() {
            // AppCompat bases this dialog on AppCompatDialog and also applies the icon, items,
            // custom view, neutral button and cancelable flag; this one is a platform AlertDialog.
            AlertDialog dialog = new AlertDialog(P.mContext);
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            return dialog;
        }
    }

    // The builder's parameters: context, title, message, button texts and listeners.
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;

        AlertParams(Context context) {
            mContext = context;
        }
    }
}
