/*
 * Base Sink that hands each write, flush, timeout and close straight to the wrapped delegate.
 * Subclasses can override the non-final write, flush and close to intercept traffic, while timeout
 * and toString stay fixed.
 */
package unnamed;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink sink) {
        this.delegate = sink;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public final String toString() {
        // Prints the subclass's simple name around the delegate, e.g. "GzipSink(inner)" for a
        // subclass named GzipSink.
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}
