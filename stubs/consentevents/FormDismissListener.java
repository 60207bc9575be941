// Stand-in for the UMP SDK's form dismiss/failure listener: null on a normal dismissal, else the error.
package consentevents;

import consent.FormError;

public interface FormDismissListener {
    void onFormDismissed(FormError formError);
}
