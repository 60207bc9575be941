// Stand-in for the UMP SDK's consent form factory: the component holder (b) and the form to build (c).
package com.google.android.gms.internal.measurement;

import q3.d_2;
import q3.n_2;

public final class l4_2 {
    public final d_2 b;
    public n_2 c;

    public l4_2(d_2 holder) {
        b = holder;
    }
}
