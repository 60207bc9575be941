// Stand-in for the UMP SDK's form dismiss/failure listener: null on a normal dismissal, else the error.
package consentevents;

import com.google.android.gms.internal.ads.pq0;

public interface FormDismissListener {
    void onFormDismissed(pq0 formError);
}
