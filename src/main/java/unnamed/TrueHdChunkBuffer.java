/*
 * Groups TrueHD samples into chunks before writing their metadata. parseSyncHeader has to detect a
 * sync header first; until it does, queueChunk ignores every sample. Queued samples build up one
 * chunk's start time, offset and total size, and the chunk is written after 16 samples or when
 * flushChunk is called.
 */
package unnamed;

public final class TrueHdChunkBuffer {
    public boolean parsed;
    public int pendingCount;
    public long chunkStartTime;
    public int sampleOffset;
    public int chunkSize;
    public int chunkEnd;
    public final byte[] headerBuffer = new byte[10];

    /**
     * Writes one metadata record for the whole chunk: the first sample's time and offset, the
     * summed size and the last position. With nothing pending it does nothing.
     */
    public final void flushChunk(SampleOutput output, ByteArrayKey aacConfig) {
        if (this.pendingCount > 0) {
            output.writeSampleMetadata(this.chunkStartTime, this.sampleOffset, this.chunkSize, this.chunkEnd, aacConfig);
            this.pendingCount = 0;
        }
    }

    public final void queueChunk(SampleOutput output, long timeUs, int offset, int size, int position, ByteArrayKey aacConfig) {
        // Samples must be contiguous; if chunkEnd is past size + position, ParserChecks.fail is
        // called instead of queuing.
        if (this.chunkEnd <= size + position) {
            if (this.parsed) {
                int i = this.pendingCount;
                this.pendingCount = i + 1;
                // The first sample of a new chunk sets its start time and offset and resets the
                // size.
                if (i == 0) {
                    this.chunkStartTime = timeUs;
                    this.sampleOffset = offset;
                    this.chunkSize = 0;
                }
                this.chunkSize += size;
                this.chunkEnd = position;
                // The 16th queued sample writes the chunk and sets the count back to 0.
                if (this.pendingCount >= 16) {
                    flushChunk(output, aacConfig);
                    return;
                }
                return;
            }
            return;
        }
        ParserChecks.fail("TrueHD chunk samples must be contiguous in the sample queue.");
    }

    public final void parseSyncHeader(MediaInput input) {
        int sampleRate = 0;
        if (this.parsed) {
            return;
        }
        byte[] bArr = this.headerBuffer;
        // The header is only peeked, and the peek position is reset afterwards, so the input stays
        // where it was.
        input.peek(0, bArr.length, bArr);
        input.resetPeekPosition();
        // The mask on byte 7 accepts the two values 186 and 187; for 187 the rate code is read
        // from byte 9 instead of byte 8.
        if (bArr[4] == -8 && bArr[5] == 114 && bArr[6] == 111 && (bArr[7] & 254) == 186) {
            boolean isMlp = (bArr[7] & 255) == 187;
            int sampleRateCode = bArr[isMlp ? 9 : 8] >> 4;
            // The low three bits of the upper nibble give 40 shifted left 0 to 7 times. For
            // example, code 1 gives 80, so a matched header never yields 0.
            sampleRate = 40 << (sampleRateCode & 7);
        }
        if (sampleRate != 0) {
            this.parsed = true;
        }
    }
}
