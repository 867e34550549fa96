/*
 * Sink that discards all data: a write skips the given byte count in the buffer, and close and
 * flush do nothing.
 */
package unnamed;

public final class NullSink implements DataSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override
    public final void write(SinkBuffer buffer, long j) {
        buffer.skip(j);
    }
}
