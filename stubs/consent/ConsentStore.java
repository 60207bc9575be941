// Stand-in for the UMP SDK's consent store: the preferences holding consent_status (0 unknown,
// 1 not required, 2 required, 3 obtained).
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences prefs;

    public ConsentStore(Context context) {
        prefs = context.getSharedPreferences("consent_store", Context.MODE_PRIVATE);
    }
}
