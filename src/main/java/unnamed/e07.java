/*
 * Chooses an insets-animation implementation by API level. Android 11 (API 30) and later wrap the
 * platform animation; older versions use an InsetsAnimationDispatcher built from the same type,
 * interpolator and duration.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class e07 {
    public InsetsAnimationImpl a;

    public e07(int type, Interpolator interpolator, long duration) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.a = new InsetsAnimationWrapper(PlatformInsetsAnimations.create(type, interpolator, duration));
        } else {
            this.a = new InsetsAnimationDispatcher(type, interpolator, duration);
        }
    }
}
