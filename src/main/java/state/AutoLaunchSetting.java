/*
 * Holds a process-wide static int shared between screens; it is 0 until set.
 */
package state;

/**
 * Auto launch setting of the game boost, copied from the "auto_launch" preference by
 * BoostGameResult and read when the boost completes.
 */
public final class AutoLaunchSetting {
    public static int autoLaunch;
}
