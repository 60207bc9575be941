// Stand-in for AppCompat's AlertDialog and its Builder, on the platform AlertDialog; static a() does nothing (the platform dialog needs no set-up).
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class g extends AlertDialog {
    protected g(Context context) {
        super(context);
    }

    public static void a() {
    }

    public Button c(int which) {
        return getButton(which);
    }

    public static class a_2 {
        public final P a;

        public a_2(Context context) {
            a = new P(context);
        }

        // Builds the dialog from the params: title, message, positive (-1) and negative (-2) buttons.
        public g a() {
            g dialog = new g(a.a);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            return dialog;
        }
    }

    // The builder's parameters: context, title, message, button texts and listeners.
    public static class P {
        public final Context a;
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j;

        P(Context context) {
            a = context;
        }
    }
}
