/*
 * Holds an immutable snapshot of recording progress: elapsed nanoseconds, bytes written and the
 * audio statistics. create validates the two counters, and equals, hashCode and toString cover all
 * three fields.
 */
package unnamed;

public final class RecordingStats {
    public final AudioStats audioStats;
    public final long numBytesRecorded;
    public final long recordedDurationNanos;

    public RecordingStats(long recordedDurationNanos, long numBytesRecorded, AudioStats audioStats) {
        this.recordedDurationNanos = recordedDurationNanos;
        this.numBytesRecorded = numBytesRecorded;
        this.audioStats = audioStats;
    }

    public static RecordingStats create(long durationNanos, long bytes, AudioStats audioStats) {
        // Zero is accepted for both values; only negative values fail, despite the wording of the
        // messages.
        CommonUtils2.checkConditionMessage("duration must be positive value.", durationNanos >= 0);
        CommonUtils2.checkConditionMessage("bytes must be positive value.", bytes >= 0);
        return new RecordingStats(durationNanos, bytes, audioStats);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RecordingStats) {
            RecordingStats recordingStats = (RecordingStats) obj;
            // audioStats must not be null, since it is compared by calling its equals.
            return this.recordedDurationNanos == recordingStats.recordedDurationNanos && this.numBytesRecorded == recordingStats.numBytesRecorded && this.audioStats.equals(recordingStats.audioStats);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long durationNanos = this.recordedDurationNanos;
        // Each long is folded to an int by XOR of its high and low halves and mixed with the
        // 1000003 multiplier, so objects equal under equals share a hash.
        int i = ((int) (durationNanos ^ (durationNanos >>> 32))) ^ 1000003;
        long bytes = this.numBytesRecorded;
        return (((i * 1000003) ^ ((int) (bytes ^ (bytes >>> 32)))) * 1000003) ^ this.audioStats.hashCode();
    }

    @Override
    public final String toString() {
        long durationNanos = this.recordedDurationNanos;
        long bytes = this.numBytesRecorded;
        return "RecordingStats{recordedDurationNanos=" + durationNanos + ", numBytesRecorded=" + bytes + ", audioStats=" + this.audioStats + "}";
    }
}
