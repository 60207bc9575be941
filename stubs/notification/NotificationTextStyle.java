// Stand-in for NotificationCompat.BigTextStyle: the long text shown when the notification is expanded.
package notification;

public class NotificationTextStyle {
    public CharSequence bigText;
}
