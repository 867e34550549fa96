/*
 * Writes a body in HTTP/1.1 chunked transfer encoding onto the owning codec's buffered output.
 * Each write emits one chunk framed as hex size, CRLF, payload, CRLF, and close emits the
 * zero-length terminating chunk, flushes, detaches the timeout and sets the owner's state to 3.
 * The closed flag is shared by all three methods: after close, flush does nothing and write
 * reports an illegal state.
 */
package unnamed;

public final class ChunkedSink implements ByteStreamSink {
    public final SwitchableTimeout forwardingTimeout;
    public final WireCodec owner;
    public boolean closed;

    public ChunkedSink(WireCodec http1ExchangeCodec) {
        this.owner = http1ExchangeCodec;
        // The downstream timeout is wrapped so close can later detach it by swapping the delegate,
        // without changing the downstream object itself.
        this.forwardingTimeout = new SwitchableTimeout(((BufferedByteSink) http1ExchangeCodec.channel.output).downstream.timeout());
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // The flag is set before writing, so a second close returns early and the terminating
        // chunk is never written twice.
        this.closed = true;
        BufferedByteSink sink = (BufferedByteSink) this.owner.channel.output;
        // terminating zero-length chunk
        sink.writeText("0\r\n\r\n");
        BufferedByteSink sink2 = (BufferedByteSink) this.owner.channel.output;
        sink2.flush();
        // The delegate is swapped to NONE first, so later timeout() callers see no limits, and
        // then the old delegate's deadline and timeout are cleared.
        SwitchableTimeout timeout = this.forwardingTimeout;
        IoTimeout delegate = timeout.delegate;
        timeout.delegate = IoTimeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        this.owner.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        BufferedByteSink flush = (BufferedByteSink) this.owner.channel.output;
        flush.flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.forwardingTimeout;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        if (this.closed) {
            MultiCaseDispatcher.throwIllegalState("closed");
            return;
        }
        // Under chunked encoding a zero-size chunk marks the end of the body, so an empty write
        // must emit nothing rather than end the body early.
        if (byteCount == 0) {
            return;
        }
        BufferedByteSink finished = (BufferedByteSink) this.owner.channel.output;
        if (!finished.closed) {
            // chunk header: size in hex, then CRLF
            finished.buffer.writeHexLong(byteCount);
            // For byteCount 26 the output is "1a", CRLF, the 26 bytes taken from source, CRLF.
            finished.emitBuffered();
            finished.writeText("\r\n");
            finished.write(source, byteCount);
            finished.writeText("\r\n");
            return;
        }
        // Reached when the shared output is already closed, even though this sink itself is still
        // open.
        MultiCaseDispatcher.throwIllegalState("closed");
    }
}
