/*
 * Holds the time and position bounds of a search, with floorTime starting at 0. On construction it
 * computes nextPosition by interpolating targetTime across those bounds.
 */
package unnamed;

public final class ValueInterpolator {

    public final long seekTime;

    public final long targetTime;

    public long floorTime;

    public long ceilingTime;

    public long floorPosition;

    public long ceilingPosition;

    public final long positionMargin;

    public long nextPosition;

    public ValueInterpolator(long seekTime, long targetTime, long ceilingTime, long floorPosition, long ceilingPosition,
            long positionMargin) {
        this.seekTime = seekTime;
        this.targetTime = targetTime;
        floorTime = 0L;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.positionMargin = positionMargin;
        nextPosition = interpolate(targetTime, 0L, ceilingTime, floorPosition, ceilingPosition, positionMargin);
    }

    /** Maps the target linearly from the time range onto the position range, minus a margin, clamped to the range. */
    public static long interpolate(long target, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition,
            long margin) {
        // Both ranges must span more than one unit; otherwise there is nothing to interpolate and
        // floorPosition is returned.
        if (floorPosition + 1 < ceilingPosition && floorTime + 1 < ceilingTime) {
            float ratio = ((float) (ceilingPosition - floorPosition)) / ((float) (ceilingTime - floorTime));
            long start = floorPosition;
            long offset = (long) ((target - floorTime) * ratio);
            // The estimate is pulled back by 5% of the offset and then by the margin, and clamped
            // to the position range. Example: times 0..1000, positions 0..10000, target 500,
            // margin 100 give ratio 10 and offset 5000, so 0 + 5000 - 250 - 100 = 4650, within
            // 0..9999.
            return BinarySearch.clamp(start + offset + ((-offset) / 20) + (-margin), start, ceilingPosition - 1);
        }
        return floorPosition;
    }
}
