// Stand-in for the UMP SDK's consent form component: e builds a new form host for the form each time.
package l;

import consent.ConsentFormHost;
import q3.d_2;
import q3.n_2;
import q3.p0_2;

public final class j4_2 {
    public final p0_2 e;

    public j4_2(d_2 holder, n_2 form) {
        e = () -> new ConsentFormHost(holder.application, form);
    }
}
