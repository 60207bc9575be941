/*
 * Leaves the app by killing its own process outright.
 */
package com.quameza.gfx;

import android.os.Process;

/**
 * Back on GameList leaves the app.
 */
public final class BackPressHandler {
    public static void handleBackPress() {
        Process.killProcess(Process.myPid());
    }
}
