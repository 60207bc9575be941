// Stand-in for AndroidX AnimatedVectorDrawableCompat: starts the platform animatable drawable it wraps.
package r1;

import android.graphics.drawable.Animatable;

public class e_2 {
    private final Animatable animatable;

    public e_2(Animatable animatable) {
        this.animatable = animatable;
    }

    public void start() {
        animatable.start();
    }
}
