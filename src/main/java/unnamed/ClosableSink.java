/*
 * Writes through to the connection's buffered socket sink until closed; after that, writes are
 * rejected and flushes do nothing. Closing flushes pending bytes, detaches the timeout handed out
 * by timeout(), and sets the connection's state to 3.
 */
package unnamed;

public final class ClosableSink implements Sink {
    public boolean closed;
    public final Connection owner;
    public final ForwardingTimeout timeoutDelegate;

    public ClosableSink(Connection connection) {
        this.owner = connection;
        // The forwarding wrapper lets close swap out the socket sink's timeout while callers keep
        // holding the same Timeout object.
        this.timeoutDelegate = new ForwardingTimeout(((RealBufferedSink) connection.socket.sink).sink.timeout());
    }

    @Override
    public final void close() {
        // A second close returns here, so the flush and the state change happen once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        Connection connection = this.owner;
        ((RealBufferedSink) connection.socket.sink).flush();
        // Detach the timeout so it no longer applies to the underlying sink
        ForwardingTimeout forwardingTimeout = this.timeoutDelegate;
        Timeout timeout = forwardingTimeout.delegate;
        forwardingTimeout.delegate = Timeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        connection.state = 3;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        ((RealBufferedSink) this.owner.socket.sink).flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeoutDelegate;
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        if (!this.closed) {
            // Checks that j bytes fit inside the buffer's size before forwarding; for example, j =
            // 10 with size 8 fails the check.
            BufferChecks.checkOffsetAndCount(buffer2.size, 0L, j);
            ((RealBufferedSink) this.owner.socket.sink).write(buffer2, j);
        } else {
            ErrorHelpers.illegalState("closed");
        }
    }
}
