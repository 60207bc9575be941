/*
 * Robolectric tests for the notification service, the gate screens Izinler and Kilitle, and
 * BackupWorker. The screen tests press buttons by position through click(), read started intents
 * through next(), and reach the exit dialog through back(), which presses back and returns the
 * latest AlertDialog.
 */
package com.quameza.gfx;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceAndScreensTest {
  Application c = RuntimeEnvironment.getApplication();

  /**
   * Clicks the i-th child of the content view's first child, so it depends on the layout's child
   * order.
   */
  static void click(Activity a, int i) {
    ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i).performClick();
  }

  /**
   * Pops the next started intent, or null if none.
   */
  static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

  static AlertDialog back(Activity a) { a.onBackPressed(); return ShadowAlertDialog.getLatestAlertDialog(); }

  /** Auto boost shows only after a bind, the network listener before one too; both hide by id. */
  @Test public void notifications() {
    ShowNotificationIntentService s = Robolectric.buildService(ShowNotificationIntentService.class).create().get();
    ShadowNotificationManager n = shadowOf(c.getSystemService(NotificationManager.class));
    // Cleared first so the service starts unbound: AUTO_BOOST_SHOW must then post nothing.
    ShowNotificationIntentService.serviceContext = null;
    s.onHandleIntent(new Intent("AUTO_BOOST_SHOW"));
    assertEquals(0, n.size());
    s.onHandleIntent(new Intent("NETWORK_LISTENER_SHOW"));
    // The network notification uses id 99 and the auto boost one id 100; each hide removes only
    // its own id.
    assertEquals(c.getString(R.string.info), n.getNotification(99).extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
    s.onBind(new Intent());
    s.onHandleIntent(new Intent("AUTO_BOOST_SHOW"));
    assertNotNull(n.getNotification(100));
    s.onHandleIntent(new Intent("NETWORK_LISTENER_HIDE"));
    assertNull(n.getNotification(99));
    s.onHandleIntent(new Intent("AUTO_BOOST_HIDE"));
    assertEquals(0, n.size());
  }

  /** Granted storage goes on to SplashScreen. */
  @Test public void izinlerGranted() {
    shadowOf(c).grantPermissions(WRITE_EXTERNAL_STORAGE);
    Activity a = Robolectric.buildActivity(Izinler.class).setup().get();
    assertEquals(SplashScreen.class.getName(), next(a).getComponent().getClassName());
    assertTrue(a.isFinishing());
  }

  /** Not granted asks, retries, opens settings; back asks to exit: No stays, Yes leaves; a later grant moves on at resume. */
  @Test public void izinlerAsks() {
    ActivityController<Izinler> ctl = Robolectric.buildActivity(Izinler.class).setup();
    Izinler a = ctl.get();
    ShadowActivity sa = shadowOf(a);
    // Kept so the test can check by identity that the retry button makes a new request.
    Object p = sa.getLastRequestedPermission();
    assertEquals(READ_EXTERNAL_STORAGE, sa.getLastRequestedPermission().requestedPermissions[0]);
    assertFalse(a.isFinishing());
    click(a, 1);
    assertNotSame(p, sa.getLastRequestedPermission());
    // Drops anything started so far, so next() sees only the settings intent.
    sa.clearNextStartedActivities();
    click(a, 2);
    Intent i = next(a);
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, i.getAction());
    assertEquals(Uri.parse("package:com.quameza.gfx"), i.getData());
    AlertDialog d = back(a);
    // -2 and -1 are the platform's BUTTON_NEGATIVE and BUTTON_POSITIVE.
    d.getButton(-2).performClick();
    assertFalse(d.isShowing() || a.isFinishing());
    back(a).getButton(-1).performClick();
    assertTrue(a.isFinishing());
    // The grant comes after finish; resume must still go on to SplashScreen.
    shadowOf(c).grantPermissions(WRITE_EXTERNAL_STORAGE);
    ctl.pause().resume();
    assertEquals(SplashScreen.class.getName(), next(a).getComponent().getClassName());
  }

  /** Update opens the https store link, else the http one, else a toast; back asks to exit. */
  @Test public void kilitle() {
    Activity a = Robolectric.buildActivity(Kilitle.class).setup().get();
    String u = "://play.google.com/store/apps/details?id=com.quameza.gfx";
    click(a, 1);
    // Robolectric starts any intent by default, so the https link is used.
    assertEquals(Uri.parse("https" + u), next(a).getData());
    // From here only resolvable intents start. With https unresolved, the http link works only
    // while the resolve info added next exists; once it is removed, nothing starts and a toast
    // must show.
    shadowOf(c).checkActivities(true);
    ResolveInfo r = new ResolveInfo();
    r.activityInfo = new android.content.pm.ActivityInfo();
    r.activityInfo.packageName = r.activityInfo.name = "b";
    shadowOf(c.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http" + u)), r);
    click(a, 1);
    assertEquals(Uri.parse("http" + u), next(a).getData());
    shadowOf(c.getPackageManager()).removeResolveInfosForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http" + u)), "b");
    click(a, 1);
    assertNull(next(a));
    assertEquals(a.getString(R.string.store_error), ShadowToast.getTextOfLatestToast());
    assertTrue(back(a).isShowing());
  }

  /** The backup work succeeds with empty data. */
  @Test public void backupWorker() {
    // Built directly with a no-argument WorkerParameters; assertSame requires the exact EMPTY
    // instance, not an equal one.
    androidx.work.Worker.Result.Success r = (androidx.work.Worker.Result.Success) new BackupWorker(c, new androidx.work.WorkerParameters()).doWork();
    assertSame(androidx.work.Data.EMPTY, r.outputData);
  }
}
