/*
 * Plays a segment's event messages out as samples in timestamp order. The first read, or any read
 * flagged with bit 2, delivers the format. Each later read copies the next encoded message and its
 * presentation time into the buffer. readIndex, timesUs, track and pendingSeekUs are shared by
 * reset, readData and skipData. reset can swap in a new segment and put readIndex back to a
 * pending seek time, or to the time of the last sample already handed out.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class EventMessageSampleStream implements SampleStream2 {
    public boolean finished;
    public final Format formatHolder;
    public boolean formatSent;
    public final EventMessageEncoder encoder;
    public int readIndex;
    public long pendingSeekUs;
    public long[] timesUs;
    public EmsgSegment track;

    public EventMessageSampleStream(EmsgSegment emsgSegment, Format format, boolean z) {
        this.formatHolder = format;
        this.track = emsgSegment;
        this.encoder = new EventMessageEncoder(11);
        // -9223372036854775807L marks an unset time.
        this.pendingSeekUs = -9223372036854775807L;
        this.timesUs = emsgSegment.presentationTimes;
        reset(emsgSegment, z);
    }

    @Override
    public final void maybeThrowError() {
    }

    public final void reset(EmsgSegment emsgSegment, boolean z) {
        int i = this.readIndex;
        // This is the time of the last sample handed out. It is the unset marker when nothing has
        // been read yet, and in that case the position is left alone below.
        long j = i == 0 ? -9223372036854775807L : this.timesUs[i - 1];
        this.finished = z;
        this.track = emsgSegment;
        long[] jArr = emsgSegment.presentationTimes;
        this.timesUs = jArr;
        long j2 = this.pendingSeekUs;
        if (j2 != -9223372036854775807L) {
            int search = BinarySearch.search(jArr, j2, true);
            this.readIndex = search;
            // The seek time is kept pending only when the flag is set and the search landed past
            // the final time. Every other case clears it.
            this.pendingSeekUs = (this.finished && search == this.timesUs.length) ? j2 : -9223372036854775807L;
        } else if (j != -9223372036854775807L) {
            this.readIndex = BinarySearch.search(jArr, j, false);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    // Returns -4 when a buffer was filled, -5 when the format was delivered and -3 when nothing was read.
    @Override
    public final int readData(FormatHolder formatHolder, BaseCounter baseCounter, int i) {
        int i2 = this.readIndex;
        boolean z = i2 == this.timesUs.length;
        // With every time consumed and the flag clear, the read returns -4 with flags 4. With the
        // flag set, the same position later returns -3.
        if (z && !this.finished) {
            baseCounter.flags = 4;
            return -4;
        }
        // Format delivery has priority over data and is repeated whenever bit 2 is present, even
        // after it was sent once.
        if ((i & 2) != 0 || !this.formatSent) {
            formatHolder.format = this.formatHolder;
            this.formatSent = true;
            return -5;
        }
        if (z) {
            return -3;
        }
        // Bit 1 reads without advancing. For example, with readIndex 2 of 3 and flags 0, the read
        // returns event 2 and sets readIndex to 3.
        if ((i & 1) == 0) {
            this.readIndex = i2 + 1;
        }
        // Bit 4 skips encoding and copying the message; the time and flags are still filled in.
        if ((i & 4) == 0) {
            EventMessage eventMessage = this.track.events[i2];
            byte[] encode = this.encoder.encode(eventMessage);
            baseCounter.ensureSpace(encode.length);
            baseCounter.data.put(encode);
        }
        baseCounter.timeUs = this.timesUs[i2];
        baseCounter.flags = 1;
        return -4;
    }

    @Override
    public final int skipData(long j) {
        // Taking the max means readIndex never moves backward. A target time at or before the
        // current sample skips nothing and returns 0.
        int max = Math.max(this.readIndex, BinarySearch.search(this.timesUs, j, true));
        int i = max - this.readIndex;
        this.readIndex = max;
        return i;
    }
}
