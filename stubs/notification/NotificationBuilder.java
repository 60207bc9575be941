// Stand-in for NotificationCompat.Builder: collects what the caller sets and builds a platform Notification.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    // The caller sets icon, when, defaults and flags on it directly.
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence subText;
    public int priority;
    public PendingIntent contentIntent;

    private final Context context;
    private final String channelId;
    private NotificationTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public void setFlag(int mask, boolean on) {
        notification.flags = on ? notification.flags | mask : notification.flags & ~mask;
    }

    public void setStyle(NotificationTextStyle style) {
        this.style = style;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public Notification build() {
        Notification.Builder b = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // contentTitle and subText go in uncut here, while NotificationCompat.Builder's setters
        // cut them to MAX_CHARSEQUENCE_LENGTH characters, so run them through
        // limitCharSequenceLength first to match it.
        b.setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setPriority(priority)
                .setSubText(subText)
                .setContentIntent(contentIntent);
        if (style != null) {
            b.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        Notification result = b.build();
        result.defaults = notification.defaults;
        result.flags = notification.flags;
        return result;
    }
}
