/*
 * Base class holding a mutable Rational aspect ratio, null until a subclass or caller sets it.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatioHolder {
    public Rational aspectRatio;
}
