/*
 * Carries per-sample fields for an output, and holds a sync flag that can still be pending across
 * calls to scanSyncFlag.
 */
package unnamed;

public final class ByteRangeReader {
    public int offset;
    public final SampleOutput output;
    public boolean isStarted;
    public boolean isWaitingForSync;
    public boolean isSyncFrame;
    public int payloadSize;
    public long timestampUs;
    public long durationUs;

    public ByteRangeReader(SampleOutput sampleOutput) {
        this.output = sampleOutput;
    }

    /**
     * Does nothing unless a flag is pending. The flag byte is read at i + 1 - offset when that
     * index is below i2. Example: offset 0, i 3, i2 8 reads bArr[4]. Otherwise offset grows by i2
     * - i and the flag stays pending for a later call.
     */
    public final void scanSyncFlag(int i, int i2, byte[] bArr) {
        if (this.isWaitingForSync) {
            int i3 = i + 1;
            int i4 = i3 - this.offset;
            if (i4 < i2) {
                // the two top bits of the flag byte being zero mark a sync frame
                this.isSyncFrame = ((bArr[i4] & 0xc0) >> 6) == 0;
                this.isWaitingForSync = false;
                return;
            }
            this.offset += i2 - i;
        }
    }
}
