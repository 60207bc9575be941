// Stand-in for the UMP SDK's per-application component holder: the consent info and the form loader.
package consent;

import android.app.Application;
import android.content.Context;

public final class ConsentComponents {
    private static ConsentComponents instance;
    public final Application application;
    public final ComponentProvider consentState;
    public final ComponentProvider formLoader;

    private ConsentComponents(Application application) {
        this.application = application;
        ConsentStore store = new ConsentStore(application);
        FormLoader loader = new FormLoader(this);
        ConsentState state = new ConsentState(store, new ConsentRequestWorker(store, loader));
        consentState = () -> state;
        formLoader = () -> loader;
    }

    public static synchronized ConsentComponents get(Context context) {
        Application app = (Application) context.getApplicationContext();
        // one holder per application object (a new application, e.g. a new test, gets a new one)
        if (instance == null || instance.application != app) {
            instance = new ConsentComponents(app);
        }
        return instance;
    }
}
