/*
 * A TimedSource that also stores a second start and end time, kept exactly as passed with no
 * ordering check.
 */
package unnamed;

public final class TimeRangeSpan extends TimedSource {
    public final long startTime2;
    public final long endTime2;

    public TimeRangeSpan(TimelineInfo info, long startTime, long endTime, long startTime2, long endTime2) {
        super(info, startTime, endTime);
        this.startTime2 = startTime2;
        this.endTime2 = endTime2;
    }
}
