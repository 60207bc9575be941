// Stand-in for AndroidX AnimatedVectorDrawableCompat: starts the platform animatable drawable it wraps.
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable;

public class AnimatedVectorDrawableCompat {
    private final Animatable animatable;

    public AnimatedVectorDrawableCompat(Animatable animatable) {
        this.animatable = animatable;
    }

    public void start() {
        animatable.start();
    }
}
