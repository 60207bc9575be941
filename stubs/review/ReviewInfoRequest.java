// Stand-in for Play Core's review-info request: builds the store review screen's intent for the client's package.
package review;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import tasks.TaskSource;

public final class ReviewInfoRequest implements Runnable {
    private final ReviewClient client;
    private final TaskSource source; // gets the result
    private final TaskSource failures; // gets an error
    private final int kind;

    public ReviewInfoRequest(ReviewClient client, TaskSource source, TaskSource source2, int kind) {
        this.client = client;
        this.source = source;
        this.failures = source2;
        this.kind = kind;
    }

    @Override
    public void run() {
        ReviewInfoData info;
        try {
            // The intent is built here in process, whereas Play Core gets the review flow's intent
            // from the Play Store's review service.
            Intent review = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + client.packageName + "&showAllReviews=true"))
                    .setPackage("com.android.vending");
            // The request kind doubles as the PendingIntent's request code.
            info = new ReviewInfoData(PendingIntent.getActivity(client.context, kind, review,
                    PendingIntent.FLAG_IMMUTABLE), false);
        } catch (RuntimeException e) {
            failures.task.setException(e);
            return;
        }
        source.task.setResult(info);
    }
}
