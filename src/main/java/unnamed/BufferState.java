/*
 * Mutable fields for one buffer: payload bytes, end-of-stream marker, timestamp and state.
 */
package unnamed;

public final class BufferState {
    public byte[] payload;
    public boolean isEndOfStream;
    public byte flags;
    public int pendingCount;
    public long timestampUs;
    public int state;
}
