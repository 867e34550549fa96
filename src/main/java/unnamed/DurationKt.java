/*
 * Durations are packed into one long: the lowest bit picks the unit (0 nanoseconds, 1
 * milliseconds) and the remaining bits, read with a sign-keeping shift, hold the amount. Two
 * sentinel values stand for positive and negative infinity and are checked before any unpacking.
 * plus adds two packed durations, passing mixed units to addValues and keeping same-unit sums in
 * their unit while they fit the range.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationKt implements Comparable {
    public static final int ZERO;
    public static final long INFINITE;
    public static final long NEG_INFINITE;

    static {
        ZERO = 0;
        int mask = DurationConstants.DURATION_MASK;
        INFINITE = AppUtils2.infiniteDuration(4611686018427387903L);
        NEG_INFINITE = AppUtils2.infiniteDuration(-4611686018427387903L);
    }

    public static final long addValues(long millis, long nanos) {
        // Whole milliseconds are split out of nanos so the range check works in millis. For
        // example, millis 5 and nanos 2,500,000 give 2 here, a total of 7, and
        // durationOfNanos(7,000,000 + 500,000).
        long nanosInMillis = nanos / 1000000L;
        long totalMillis = millis + nanosInMillis;
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            return AppUtils2.durationOfNanos(totalMillis * 1000000L + (nanos - nanosInMillis * 1000000L));
        }
        // Outside the range the total is clamped to the sentinel magnitude before being passed on.
        return AppUtils2.infiniteDuration(AppUtils3.coerceIn(totalMillis, -4611686018427387903L, 4611686018427387903L));
    }

    public static final long getValueInUnit(long duration, DurationUnit durationUnit) {
        if (duration == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (duration == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        // The arithmetic shift drops the unit bit and keeps the sign.
        long rawValue = duration >> 1;
        // The lowest bit selects the unit: 0 for nanoseconds, 1 for milliseconds.
        DurationUnit storageUnit = ((((int) duration) & 1) == 0) ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        // For example, a packed 2001 has its low bit set, so the raw 1000 is read as milliseconds
        // and asking for SECONDS gives 1.
        return durationUnit.timeUnit.convert(rawValue, storageUnit.timeUnit);
    }

    /**
     * True only for the two infinite sentinels.
     */
    public static final boolean isInDoubleRange(long duration) {
        return duration == INFINITE || duration == NEG_INFINITE;
    }

    public static final long plus(long duration, long other) {
        if (isInDoubleRange(duration)) {
            // The XOR is negative exactly when the sign bits differ, so only opposite infinities
            // reach the warning.
            if (isInDoubleRange(other) && (other ^ duration) < 0L) {
                Logger3.warn("Summing infinite durations of different signs yields an undefined result.");
                return ZERO;
            }
            return duration;
        } else if (isInDoubleRange(other)) {
            return other;
        } else {
            int i = (int) duration;
            // When the units differ, the millisecond operand is always passed as millis and the
            // nanosecond one as nanos.
            if ((i & 1) != (((int) other) & 1)) {
                if ((i & 1) == 1) {
                    return addValues(duration >> 1, other >> 1);
                }
                return addValues(other >> 1, duration >> 1);
            }
            long sum = (duration >> 1) + (other >> 1);
            if ((i & 1) == 0) {
                // Same-unit nanosecond sums outside this range are divided down to milliseconds
                // before being passed on.
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                    return AppUtils2.durationOfNanos(sum);
                }
                return AppUtils2.infiniteDuration(sum / 1000000L);
            }
            return AppUtils2.durationOfMillis(sum);
        }
    }
}
