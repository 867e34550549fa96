/*
 * Contract for arithmetic and conversions on long values; implementers define the units and what
 * isInfinite reports.
 */
package unnamed;

public interface DurationOps {

    long getValue();

    long negate(long j);

    long remainder(long j, long j2);

    long toNanos(long j);

    long plus(long j, long j2);

    long minus(long j, long j2);

    long times(long j, long j2);

    TimelineInfo toTimeUnit(long j);

    long divide(long j, long j2);

    boolean isInfinite();
}
