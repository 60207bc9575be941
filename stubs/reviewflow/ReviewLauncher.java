// Stand-in for Play Core's ReviewManager: the review client and the main-thread handler for flow results.
package reviewflow;

import android.os.Handler;
import android.os.Looper;

import e4.e_2;

public final class ReviewLauncher {
    public final e_2 client;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewLauncher(e_2 client) {
        this.client = client;
    }
}
