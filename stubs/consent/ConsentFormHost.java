// Stand-in for the UMP SDK's consent form: loads its view and tracks the dialog, activity and listeners.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import consentevents.FormDismissListener;
import consentevents.FormLoadListener;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormHost {
    public static final class ActivityHolder {
        public Activity activity;
    }

    public final AtomicBoolean shown = new AtomicBoolean();
    public boolean privacyOptions; // false: this is a consent form, not the privacy options form
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public ConsentFormView formView;
    public final AtomicReference<FormDismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;
    final AvailableForm form;

    public ConsentFormHost(Application application, AvailableForm form) {
        this.application = application;
        this.form = form;
    }

    public void load(FormLoadListener onLoaded, FormDismissListener onError) {
        MainThread.HANDLER.post(() -> {
            try {
                // The UMP SDK loads the form from its servers; this stub only builds a local view,
                // failing only if that throws.
                formView = new ConsentFormView(this);
            } catch (RuntimeException e) {
                onError.onFormDismissed(new ConsentError(1, "Consent form view could not be built: " + e).toFormError());
                return;
            }
            onLoaded.onFormLoaded(this);
        });
    }

    // Closes the shown form and tells the dismiss listener (error null on a normal dismissal).
    void close(FormError error) {
        if (dialog != null) {
            dialog.dismiss();
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
        FormDismissListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onFormDismissed(error);
        }
    }
}
