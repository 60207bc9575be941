/*
 * Handles the consent, in-app review and app update callbacks for the main activity. A loaded
 * consent form is shown in a full-screen dialog only when the consent request has completed and
 * the stored consent_status is 2; every other outcome initializes mobile ads directly. A finished
 * review-info task either completes at once or launches the confirmation through a wrapper
 * activity. A successful update lookup starts an update, with the condition chosen by mode.
 */
package app.boost;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.quameza.gfx.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;
import appupdate.UpdateStarter;
import consent.ConsentError;
import consent.ConsentFormHost;
import consent.ConsentState;
import consent.FormError;
import consent.FormLifecycleCallbacks;
import consentevents.ConsentInfoFailureListener;
import consentevents.ConsentInfoUpdateListener;
import consentevents.FormLoadListener;
import playtasks.PlayTask;
import review.ReviewInfoData;
import review.ReviewResultReceiver;
import reviewflow.ReviewLauncher;
import tasks.CompleteListener;
import tasks.SuccessListener;
import tasks.TaskSource;

public final class ConsentReviewListener implements SuccessListener, CompleteListener, FormLoadListener, ConsentInfoUpdateListener, ConsentInfoFailureListener {
    /**
     * Selects the update rule in onSuccess: 2 needs availability 2 plus an intent for the default
     * options, and any other value needs availability 3.
     */
    public final int mode;
    public final MainActivity activity;

    public ConsentReviewListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 0: the consent information was updated, so the consent form is loaded.
     */
    @Override
    public final void onConsentInfoUpdated() {
        activity.showConsentForm();
    }

    @Override
    public final void onConsentError(final FormError formError) {
        // A form error does not block ads: the message is logged under the activity's tag and ads
        // are initialized anyway.
        final MainActivity activity = this.activity;
        final StringBuilder sb = new StringBuilder();
        sb.append("FormError:");
        sb.append(formError.message);
        Log.e(activity.tag, sb.toString());
        MobileAds.initialize(activity, new AdInitializationListener());
    }

    @Override
    public final void onFormLoaded(final ConsentFormHost form) {
        final MainActivity activity = this.activity;
        activity.consentForm = form;
        final ConsentState initializer = activity.initializer;
        boolean ready;
        synchronized (initializer.lock) {
            ready = initializer.requestComplete;
        }
        if (ready) {
            // Only a stored consent_status of 2 presents the form; any other value, or a request
            // not yet complete, falls through to the initialization at the end.
            if (initializer.store.prefs.getInt("consent_status", 0) == 2) {
                final ConsentFormHost consentForm = activity.consentForm;
                final ConsentStatusChecker consentStatusChecker = new ConsentStatusChecker(activity);
                // Presenting must happen on the main thread; on any other thread this throws
                // before the form's shown flag is touched.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Method must be call on main thread.");
                }
                // compareAndSet lets a form be shown once: a second call finds true, builds the
                // error text and hands control to the checker instead of opening another dialog.
                if (!consentForm.shown.compareAndSet(false, true)) {
                    new ConsentError(3, !consentForm.privacyOptions ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.").toFormError();
                    consentStatusChecker.checkConsentForAds();
                }
                else {
                    // Lifecycle callbacks are registered on the form's application and kept in its
                    // holder, and the activity is recorded, all before the dialog is built.
                    final FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(consentForm, activity);
                    consentForm.application.registerActivityLifecycleCallbacks(callbacks);
                    consentForm.lifecycleCallbacks.set(callbacks);
                    consentForm.activityHolder.activity = activity;
                    final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(consentForm.formView);
                    dialog.setCancelable(false);
                    final Window window = dialog.getWindow();
                    // Without a window the dialog cannot be laid out, so the checker takes over as
                    // it would after a dismissal.
                    if (window == null) {
                        new ConsentError(3, "Activity with null windows is passed in.").toFormError();
                        consentStatusChecker.checkConsentForAds();
                    }
                    else {
                        // With the transparent background, the form fills the whole window.
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                        // The dismiss listener is set before show, so closing the form runs
                        // checkConsentForAds.
                        consentForm.dismissListener.set(consentStatusChecker);
                        dialog.show();
                        consentForm.dialog = dialog;
                        consentForm.formView.sendEvent("UMP_messagePresented", "");
                    }
                }
                // Returning here skips the direct initialization below; on this path ads are
                // initialized only through the checker.
                return;
            }
        }
        MobileAds.initialize(activity, new AdInitializationListener());
    }

    @Override
    public final void onComplete(final PlayTask task) {
        final MainActivity activity = this.activity;
        if (task.isSuccessful()) {
            // A failed task is ignored; the result is cast to ReviewInfoData to read its noOp flag
            // and confirmation intent.
            final ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            final ReviewLauncher reviewManager = activity.reviewManager;
            final ReviewInfoData info = (ReviewInfoData) reviewInfo;
            PlayTask flowTask;
            // A noOp review opens no UI; a PlayTask given a null result at once becomes the flow
            // task.
            if (info.noOp) {
                flowTask = new PlayTask(6);
                flowTask.setResult(null);
            }
            else {
                final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                final TaskSource source = new TaskSource();
                // The receiver is built on the review launcher's handler and the new TaskSource,
                // and that source's task is taken as the flow task.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, source));
                activity.startActivity(intent);
                flowTask = source.task;
            }
            // TaskCallbacks(1) is attached to either flow task; its onComplete does nothing, so
            // the review outcome is not acted on.
            flowTask.addCompleteListener(new TaskCallbacks(1));
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        final MainActivity activity = this.activity;
        switch (mode) {
            case 2: {
                final UpdateInfo info = (UpdateInfo) o;
                if (info.availability == 2 && info.intentFor(UpdateOptions.defaults()) != null) {
                    try {
                        UpdateStarter.start(info, activity);
                    } catch (IntentSender.SendIntentException e) {
                        // A failure to send the update intent is printed and swallowed, here and
                        // in the other branch.
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                final UpdateInfo info = (UpdateInfo) o;
                if (info.availability == 3) {
                    try {
                        UpdateStarter.start(info, activity);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
