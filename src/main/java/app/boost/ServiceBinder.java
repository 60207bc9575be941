package app.boost;

import android.os.Binder;

/**
 * Binder subclass that adds no methods of its own.
 */
public final class ServiceBinder extends Binder {
}
