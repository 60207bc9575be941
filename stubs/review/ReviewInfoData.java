// Stand-in for Play Core's ReviewInfo implementation: the review screen's intent, or a no-op flow.
package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoData extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewInfoData(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
