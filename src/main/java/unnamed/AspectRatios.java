package unnamed;

import android.util.Rational;

/**
 * Holds constants only. Rational values are immutable and can be shared.
 */
public abstract class AspectRatios {

  /** The standard 16:9 aspect ratio. */
  public static final Rational RATIO_16_9 = new Rational(16, 9);

}
