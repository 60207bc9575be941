// Stand-in for Play Core's TaskExecutors: the main-thread executor.
package h4;

import q3.s_2;

public final class e_2 {
    public static final s_2 a = new s_2();
}
