/*
 * Maps stream timestamps onto a shared timeline by adding an offset fixed at the first sample, and
 * unwraps 33-bit 90 kHz timestamps against the last sample seen. Every method synchronizes on the
 * instance, and fixing the offset calls notifyAll to wake threads waiting on this monitor. reset
 * clears the offset so that the next sample sets it again.
 */
package unnamed;

// -9223372036854775807L marks an unset time; 9223372036854775806L means the first sample time comes from the thread-local value
public final class TimestampAdjuster {
    public long firstSampleTimestamp;
    public long lastSampleTimestamp;
    public final ThreadLocal threadLocalFirstSample = new ThreadLocal<>();
    public long timestampOffset;

    public TimestampAdjuster(long firstSampleTimestamp) {
        reset(firstSampleTimestamp);
    }

    public final synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // The offset maps the first sample onto firstSampleTimestamp. With first 0 and timeUs 5
        // 000 000, the offset is -5 000 000, so a later sample at 5 040 000 maps to 40 000.
        if (this.timestampOffset == -9223372036854775807L) {
            long first = this.firstSampleTimestamp;
            if (first == 9223372036854775806L) {
                Long threadFirst = (Long) this.threadLocalFirstSample.get();
                // The Long is unboxed, so the thread-local must already hold a value on the
                // calling thread.
                first = threadFirst.longValue();
            }
            this.timestampOffset = first - timeUs;
            notifyAll();
        }
        // Stores the unadjusted input, which adjustTimestamp90kHz uses as its reference for
        // unwrapping.
        this.lastSampleTimestamp = timeUs;
        return timeUs + this.timestampOffset;
    }

    public final synchronized long adjustTimestamp90kHz(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimestamp = this.lastSampleTimestamp;
        if (lastTimestamp != -9223372036854775807L) {
            // Choose the 33-bit wraparound that lies closest to the last sample
            long lastPts = lastTimestamp * 90000 / 1000000;
            long wrapCount = (4294967296L + lastPts) / 8589934592L;
            long ptsWrapBelow = (wrapCount - 1) * 8589934592L + pts;
            long ptsWrapAbove = wrapCount * 8589934592L + pts;
            if (Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts)) {
                pts = ptsWrapBelow;
            } else {
                pts = ptsWrapAbove;
            }
        }
        // Converts ticks to microseconds: 90 000 ticks become 1 000 000 µs.
        return adjustSampleTimestamp((pts * 1000000) / 90000);
    }

    public final synchronized long getFirstSampleTimestamp() {
        long first = this.firstSampleTimestamp;
        // Both Long.MAX_VALUE and the thread-local sentinel have no fixed first timestamp of their
        // own, so both report as unset.
        return (first == Long.MAX_VALUE || first == 9223372036854775806L) ? -9223372036854775807L : first;
    }

    public final synchronized void reset(long firstSampleTimestamp) {
        this.firstSampleTimestamp = firstSampleTimestamp;
        // Long.MAX_VALUE fixes the offset at 0, so timestamps pass through unchanged; any other
        // value leaves the offset unset until the first sample arrives.
        this.timestampOffset = firstSampleTimestamp == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastSampleTimestamp = -9223372036854775807L;
    }
}
