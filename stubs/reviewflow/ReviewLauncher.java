// Stand-in for Play Core's ReviewManager: the review client and the main-thread handler for flow results.
package reviewflow;

import android.os.Handler;
import android.os.Looper;

import review.ReviewClient;

public final class ReviewLauncher {
    public final ReviewClient client;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewLauncher(ReviewClient client) {
        this.client = client;
    }
}
