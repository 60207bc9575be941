// Stand-in for the UMP SDK's per-application component holder: the consent info (h) and form loader (e).
package q3;

import android.app.Application;
import android.content.Context;
import consent.ConsentState;
import consent.ConsentStore;
import w1.l_2;

public final class d_2 {
    private static d_2 instance;
    public final Application application;
    public final p0_2 h;
    public final p0_2 e;

    private d_2(Application application) {
        this.application = application;
        ConsentStore store = new ConsentStore(application);
        m_2 loader = new m_2(this);
        ConsentState state = new ConsentState(store, new l_2(store, loader));
        h = () -> state;
        e = () -> loader;
    }

    public static synchronized d_2 a(Context context) {
        Application app = (Application) context.getApplicationContext();
        // one holder per application object (a new application, e.g. a new test, gets a new one)
        if (instance == null || instance.application != app) {
            instance = new d_2(app);
        }
        return instance;
    }
}
