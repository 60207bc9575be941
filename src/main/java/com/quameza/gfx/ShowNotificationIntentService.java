/*
 * Runs as an IntentService that maps four action strings to posting or cancelling one of two
 * notifications: id 99 for the network listener and id 100 for auto boost. The show actions go
 * through showNotification, which creates the channel on Android O and later, builds the
 * notification with NotificationBuilder and attaches a PendingIntent that opens SplashScreen. The
 * auto boost show action reads the static serviceContext, which only onBind sets, so it does
 * nothing until a client has bound. The hide actions fetch the notification manager themselves.
 */
package com.quameza.gfx;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import app.boost.ServiceBinder;

import notification.NotificationTextStyle;
import notification.NotificationBuilder;

public class ShowNotificationIntentService extends IntentService {

    /**
     * Static, so every instance shares whichever instance bound last.
     */
    public static Context serviceContext;
    public final ServiceBinder binder = new ServiceBinder();
    public NotificationManager notificationManager;

    public ShowNotificationIntentService() {
        super("ShowNotificationIntentService");
    }

    /**
     * channelID is used both as the channel id and inside its description, and title is also the
     * channel name; alerts goes to setFlag with FLAG_AUTO_CANCEL, and the network listener passes
     * true while auto boost passes false.
     */
    public final void showNotification(int notif_ID, String title, String text, String channelID, boolean alerts) {
        if (getSystemService(Context.NOTIFICATION_SERVICE) == null) {
            return;
        }
        //creating notification manager
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //Setup notification channelID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling createNotificationChannel with an id that already exists reuses that
            // channel, so running this on every show does not multiply channels.
            NotificationChannel notificationChannel = new NotificationChannel(channelID, title, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(title + channelID);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationManager.createNotificationChannel(notificationChannel);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        }
        //notification builder
        NotificationBuilder builder = new NotificationBuilder(this, channelID);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, alerts);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        Notification notification = builder.notification;
        notification.defaults = Notification.DEFAULT_ALL;
        // flags is read after the builder's setFlag calls, so the lights flag is OR-ed onto those
        // flags instead of replacing them.
        int flags = notification.flags;
        notification.flags = flags | Notification.FLAG_SHOW_LIGHTS;
        // sound, vibration and lights
        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        notification.flags = Notification.FLAG_SHOW_LIGHTS | flags;
        notification.when = System.currentTimeMillis();
        notification.icon = R.drawable.network_listener;
        //Set the title and text
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        NotificationTextStyle bigTextStyle = new NotificationTextStyle();
        bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(text);
        builder.setStyle(bigTextStyle);
        builder.priority = Notification.PRIORITY_MAX;
        builder.subText = NotificationBuilder.limitCharSequenceLength(getString(R.string.info));
        //Invoke SplashScreen
        Intent mainIntent = new Intent(this, SplashScreen.class);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23. FLAG_UPDATE_CURRENT with the single request code
        // 0 makes every show reuse one PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.contentIntent = pendingIntent;
        //Build and show notification
        notificationManager.notify(notif_ID, builder.build());
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // A null intent is possible because onStartCommand returns START_STICKY, and a restarted
        // service may be started without one.
        if (intent != null) {
            final String action = intent.getAction();
            if ("NETWORK_LISTENER_SHOW".equals(action)) {
                Context c = getApplicationContext();
                String title = c.getString(R.string.net_listener);
                String text = c.getString(R.string.activated);
                // Id 99 matches cancel(99) in the hide branch, so that branch removes exactly this
                // notification.
                showNotification(99, title, text, "NETWORK_LISTENER_01", true);
            } else if ("NETWORK_LISTENER_HIDE".equals(action)) {
                // The manager is fetched again because this instance may never have run
                // showNotification, which would leave the field null.
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(99);
            } else if ("AUTO_BOOST_SHOW".equals(action)) {
                // Before any bind, serviceContext is null and the request is dropped without a
                // notification.
                if (serviceContext != null) {
                    String title = serviceContext.getString(R.string.auto_boost_activated);
                    String text = serviceContext.getString(R.string.activated);
                    showNotification(100, title, text, "AUTO_BOOST_01", false);
                }
            } else if ("AUTO_BOOST_HIDE".equals(action)) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(100);
            }
        }
    }

    /**
     * super still queues the intent for onHandleIntent on the worker thread; START_STICKY asks the
     * system to recreate the service after it is killed.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Each bind overwrites serviceContext with this instance, which the AUTO_BOOST_SHOW branch
     * needs.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        serviceContext = this;
        return binder;
    }
}
