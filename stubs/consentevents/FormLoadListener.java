// Stand-in for the UMP SDK's form-load success listener: receives the loaded consent form.
package consentevents;

import consent.ConsentFormHost;

public interface FormLoadListener {
    void onFormLoaded(ConsentFormHost form);
}
