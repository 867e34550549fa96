/*
 * Reads from the connection's stream through an abstract source. On an IOException it cancels
 * through the connection's error listener, finishes the stream with error headers and rethrows.
 * finishWrite moves the connection from state 5 to 6. It detaches the timeout by swapping in
 * Timeout.NONE and clearing the old one's deadline and timeout. It then writes non-empty trailers
 * to the sink when the exchange has a trailers object.
 */
package unnamed;

import java.io.IOException;

public abstract class StreamSource implements Source {
    public boolean closed;
    public final Connection connection;
    public final BufferedSink source;
    public final ForwardingTimeout timeout;

    public StreamSource(Connection connection, BufferedSink source) {
        source.getClass();
        this.connection = connection;
        this.source = source;
        // Callers get a forwarding wrapper around the underlying source's timeout, so finishWrite
        // can later detach it.
        this.timeout = new ForwardingTimeout(((ForwardingSource) connection.streamHolder.source).source.timeout());
    }

    public final void finishWrite(Headers headers) {
        headers.getClass();
        Connection connection = this.connection;
        int i = connection.state;
        // State 6 means already finished, so repeat calls return at once; any state other than 5
        // goes to failWithIntSuffix.
        if (i == 6) {
            return;
        }
        if (i != 5) {
            BannerRatingBinder.failWithIntSuffix(connection.state, "state: ");
            return;
        }
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout timeout = forwardingTimeout.delegate;
        // NONE is swapped in before the old timeout is cleared, so later timeout use through this
        // source no longer reaches the connection's timeout.
        forwardingTimeout.delegate = Timeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        connection.state = 6;
        if (headers.size() > 0) {
            Exchange exchange = connection.exchange;
            if (exchange != null) {
                WindowBoundsUtils windowBoundsUtils = exchange.trailers;
                if (windowBoundsUtils != null) {
                    Http2Codec.writeTrailers(windowBoundsUtils, this.source, headers);
                }
            }
        }
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        Connection connection = this.connection;
        sink.getClass();
        try {
            return ((ForwardingSource) connection.streamHolder.source).read(sink, byteCount);
        } catch (Exception e) {
            // the delegate may throw IOException without declaring it
            if (e instanceof IOException) {
                connection.errorListener.cancel();
                finishWrite(Connection.ERROR_HEADERS);
            }
            throw e;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }
}
