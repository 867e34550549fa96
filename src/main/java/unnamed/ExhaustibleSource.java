/*
 * Stream source that turns the first end-of-stream into a single finishWrite with empty headers
 * and remembers it. Later reads then return -1 without calling the wrapped read. Closing before
 * that point calls finishWrite with the truncated-trailers marker instead, and a second close does
 * nothing.
 */
package unnamed;

public final class ExhaustibleSource extends StreamSource {
    public boolean exhausted;

    public ExhaustibleSource(HttpStreamCodec codec, RequestUrl url) {
        super(codec, url);
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        sink.getClass();
        // Checks run in order: a negative byteCount fails first, then a closed source.
        if (byteCount >= 0) {
            if (!this.closed) {
                if (exhausted) {
                    return -1;
                }
                long read = super.read(sink, byteCount);
                if (read == -1) {
                    exhausted = true;
                    finishWrite(HeaderList.EMPTY);
                    return -1;
                }
                return read;
            }
            MultiCaseDispatcher.throwIllegalState("closed");
            return 0L;
        } else {
            MultiCaseDispatcher.throwIllegalArgumentOf(HashUtils.withPrefix(byteCount, "byteCount < 0: "));
            return 0L;
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (!exhausted) {
            finishWrite(HttpStreamCodec.TRUNCATED_TRAILERS);
        }
        closed = true;
    }
}
