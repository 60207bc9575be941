// Stand-in for the UMP SDK's form lifecycle tracker: closes the form with an error when its activity is destroyed.
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ConsentFormHost host;
    private final Activity activity;

    public FormLifecycleCallbacks(ConsentFormHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        host.application.unregisterActivityLifecycleCallbacks(this);
        host.close(new ConsentError(1, "The activity showing the consent form was destroyed.").toFormError());
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
