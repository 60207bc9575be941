/*
 * One callback class whose int mode selects the behavior behind many library interfaces: cursor
 * mappings and serialization in apply, component factories in create, and small delegations for
 * form dismissal, invocation callbacks, token readiness and continuations. The same mode number
 * means different things in apply and in create, so a caller must pick the mode for the interface
 * it passes the object as. Callbacks that do not read mode behave the same for every instance.
 */
package app.boost;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import components.ComponentCreator;
import components.RegistrarProcessor;
import consent.FormError;
import consentevents.FormDismissListener;
import container.ComponentLookup;
import eventstore.EventStore;
import eventstore.StoreFunction;
import executors.MainThreadExecutor;
import perfproto.PerfMessage;
import platforminfo.LibraryVersionInfo;
import platforminfo.PlatformFunction;
import platforminfo.UserAgentBuilder;
import platforminfo.VersionRegistry;
import playtasks.PlayTask;
import priority.PriorityMapper;
import storeerrors.StoreAccessException;
import tasks.CompleteListener;
import transport.TransportContextBuilder;
import transport.TransportContextInfo;
import transportapi.PayloadTransformer;

public final class TaskCallbacks implements FormDismissListener, CompleteListener, StoreFunction, PlatformFunction, RegistrarProcessor, PayloadTransformer, SuccessContinuation, INativeTokenGeneratorListener, IInvocationCallbackInvoker, ComponentCreator {
    /**
     * Read only by apply and create; every other callback ignores it.
     */
    public final int mode;

    public TaskCallbacks(final int mode) {
        this.mode = mode;
    }

    @Override
    public List process(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list unchanged.
        return componentRegistrar.getComponents();
    }

    @Override
    public Object apply(Object startSession) {
        switch (mode){
            case 4:
                // Selects each transport context that has at least one event, once per context,
                // and maps the cursor with a new instance in mode 8.
                return EventStore.withCursor(((SQLiteDatabase) startSession).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new TaskCallbacks(8));
            case 5:
                // Modes 5 and 7 only throw, with the argument taken as the Throwable cause of a
                // StoreAccessException.
                throw new StoreAccessException("Timed out while trying to open db.", (Throwable) startSession);

            case 6:
                final Cursor cursor3 = (Cursor) startSession;
                // Reads column 0 of the first row; an empty cursor gives 0L.
                if (!cursor3.moveToNext()) {
                    return 0L;
                }
                return cursor3.getLong(0);
            case 7:
                throw new StoreAccessException("Timed out while trying to acquire the lock.", (Throwable) startSession);
            case 8:
                final ArrayList list = new ArrayList();
                final Cursor cursor4 = (Cursor) startSession;
                while (cursor4.moveToNext()) {
                    final TransportContextBuilder builder = TransportContextInfo.builder();
                    // Columns follow the mode 4 query: 1 is the backend name, 2 the stored
                    // priority value and 3 the Base64 extras.
                    builder.setBackendName(cursor4.getString(1));
                    builder.setPriority(PriorityMapper.fromValue(cursor4.getInt(2)));
                    final String string = cursor4.getString(3);
                    byte[] c = null;
                    // A null extras column leaves extras null rather than an empty array.
                    if (string != null) {
                        c = Base64.decode(string, Base64.DEFAULT);
                    }
                    builder.extras = c;
                    list.add(builder.build());
                }
                return list;
            case 9:
                // True when the cursor has any row; the cursor position is not moved.
                return ((Cursor) startSession).getCount() > 0;
            case 10:
                // Advances the cursor by one row and reports whether that row exists.
                return ((Cursor)startSession).moveToNext();
            case 11:
                final Cursor cursor5 = (Cursor) startSession;
                Long value = null;
                // Like mode 6, except that an empty cursor gives null instead of 0L.
                if (cursor5.moveToNext()) {
                    value = cursor5.getLong(0);
                }
                return value;
            case 12:
                final ArrayList list3 = new ArrayList();
                final Cursor cursor6 = (Cursor) startSession;
                int length = 0;
                // The first pass collects each blob from column 0 and sums their sizes, so one
                // array can hold them all.
                while (cursor6.moveToNext()) {
                    final byte[] blob = cursor6.getBlob(0);
                    list3.add(blob);
                    length += blob.length;
                }
                startSession = new byte[length];
                int length2 = 0;
                // The second pass copies the blobs in row order: blobs of 3 and 5 bytes fill
                // offsets 0 to 2 and 3 to 7 of an 8-byte array.
                for (int i = 0; i < list3.size(); ++i) {
                    final byte[] chunk = (byte[]) list3.get(i);
                    System.arraycopy(chunk, 0, startSession, length2, chunk.length);
                    length2 += chunk.length;
                }
                return startSession;
            default:
                final com.google.protobuf.t_2 t = (PerfMessage) startSession;
                try {
                    // The value from h(null) sizes both the array and the output; after i writes
                    // into it, the bytes are returned only when h minus the output's f field is
                    // zero, and IllegalStateException is thrown otherwise.
                    final int h = t.h(null);
                    final byte[] bytes = new byte[h];
                    final com.google.protobuf.j_2 output = new com.google.protobuf.j_2(bytes, h);
                    t.i(output);
                    if (h - output.f == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                catch (IOException cause) {
                    // An IOException is rethrown unchecked, with the message class name in its
                    // text.
                    throw new RuntimeException(String.format("Serializing %s to a byte array threw an IOException (should never happen).", PerfMessage.class.getName()), cause);
                }
        }
    }

    @Override
    public Object create(ComponentLookup container) {
        switch (this.mode) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return ExecutorsRegistrar.BG_EXECUTOR.get();
            case 2:
                return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
            case 3:
                return ExecutorsRegistrar.LITE_EXECUTOR.get();
            case 4:
                return MainThreadExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebasePerfRegistrar.a(container);
            case 8:
                // Every LibraryVersionInfo in the container is gathered for the user agent
                // builder.
                final Set versions = container.setOf(LibraryVersionInfo.class);
                // lazily created shared registry, double-checked under the class lock
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    // The second null check inside the lock stops two threads from each creating a
                    // registry, so only the first stored instance is shared.
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentBuilder(versions, registry);
            case 9:
                return FirebaseSessionsRegistrar.e(container);
            case 10:
                return FirebaseSessionsRegistrar.b(container);
            case 11:
                return FirebaseSessionsRegistrar.d(container);
            case 12:
                return FirebaseSessionsRegistrar.f(container);
            case 13:
                return FirebaseSessionsRegistrar.c(container);
            // Modes 9 through 13 each call a different FirebaseSessionsRegistrar factory, and any
            // unlisted value uses a.
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public void onFormDismissed(final FormError formError) {
        // Only logs the message; the dismissal triggers nothing else.
        Log.e("FormError", formError.message);
    }

    @Override
    public void onComplete(PlayTask task) {
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public void onReady(String token) {
        // Passes the token unchanged to InMemoryTokenStorage.a.
        InMemoryTokenStorage.a(token);
    }

    @Override
    public Task then(Object o) {
        // Ignores the value and continues with a task already completed with null.
        return Tasks.forResult((Object) null);
    }
}
