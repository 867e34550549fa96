/*
 * Adapts an OutputStream to the Sink interface: write drains bytes from a segmented Buffer into
 * the stream, while flush and close pass straight through. Every exception the stream throws is
 * rethrown without wrapping.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream stream;
    public final Timeout timeoutPolicy;

    public OutputStreamSink(OutputStream outputStream, Timeout timeout) {
        outputStream.getClass();
        this.stream = outputStream;
        this.timeoutPolicy = timeout;
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void flush() {
        try {
            this.stream.flush();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeoutPolicy;
    }

    @Override
    public final String toString() {
        return "sink(" + this.stream + ")";
    }

    @Override
    public final void write(Buffer bufferedSource, long j) {
        try {
            UrlChecksKt.checkOffsetAndCount(bufferedSource.size, 0L, j);
            while (j > 0) {
                // The timeout is checked before each segment-sized chunk, so a slow stream is only
                // stopped between writes.
                this.timeoutPolicy.throwIfReached();
                Segment segment = bufferedSource.head;
                segment.getClass();
                // Writes at most the head segment's readable bytes. For example, j = 10000 with
                // 8192 bytes in the head writes 8192, recycles that segment, then writes 1808 from
                // the next one.
                int min = (int) Math.min(j, (long) (segment.limit - segment.pos));
                this.stream.write(segment.data, segment.pos, min);
                int i = segment.pos + min;
                segment.pos = i;
                long j2 = (long) min;
                j -= j2;
                bufferedSource.size -= j2;
                if (i == segment.limit) {
                    bufferedSource.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws th unchanged through an unchecked type parameter, so an IOException from the stream
     * reaches callers even though these methods declare none.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
