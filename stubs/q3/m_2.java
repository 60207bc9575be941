// Stand-in for the UMP SDK's form loader: the form a request made available (b) and the form factory (a).
package q3;

import com.google.android.gms.internal.measurement.l4_2;
import java.util.concurrent.atomic.AtomicReference;

public final class m_2 {
    public final p0_2 a;
    public final AtomicReference<n_2> b = new AtomicReference<>();

    public m_2(d_2 holder) {
        l4_2 factory = new l4_2(holder);
        a = () -> factory;
    }
}
