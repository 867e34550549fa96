/*
 * Float helpers for angles in radians wrapped to [0, 2π), unit vectors, linear interpolation,
 * floor modulo, and polar-to-offset conversion through Offsets and OffsetMath.
 */
package unnamed;

public abstract class PolarUtils {
    public static final long ORIGIN = Offsets.pack(0.0f, 0.0f);
    public static final float PI = 3.1415927f;
    public static final float TWO_PI = 6.2831855f;

    public static final float angleOf(float f, float f2) {
        // Adding 2π before the modulo maps atan2's range onto [0, 2π). For (0, -1) it gives -π/2 +
        // 2π = 3π/2.
        return (((float) Math.atan2((double) f2, (double) f)) + 6.2831855f) % 6.2831855f;
    }

    public static final long normalize(float f, float f2) {
        float fSqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        // A zero-length input logs an error and returns 0L.
        if (fSqrt > 0.0f) {
            return Offsets.pack(f / fSqrt, f2 / fSqrt);
        }
        Logger3.error("Required distance greater than zero");
        return 0L;
    }

    public static final float lerp(float f, float f2, float f3) {
        return (f3 * f2) + ((1.0f - f3) * f);
    }

    public static final float floorMod(float f, float f2) {
        // The result takes the divisor's sign, so floorMod(-1, 3) = (-1 + 3) % 3 = 2.
        return ((f % f2) + f2) % f2;
    }

    public static long fromPolar(float f, float f2) {
        // f is the radius and f2 the angle. The unit direction is scaled by f and shifted by
        // ORIGIN.
        return OffsetMath.plus(OffsetMath.times(Offsets.pack((float) Math.cos((double) f2), (float) Math.sin((double) f2)), f), ORIGIN);
    }
}
