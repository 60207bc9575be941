/*
 * Implements ServiceConnection with empty callbacks, so a bind reacts to neither connection nor
 * disconnection.
 */
package app.boost;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A ServiceConnection whose connect and disconnect callbacks do nothing.
 */
public final class EmptyServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {

    }
    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
