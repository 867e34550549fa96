/*
 * Wraps a body source to count bytes as they are read and to enforce a declared length; -1 means
 * the length is unknown and is not checked. Completion is reported to the Exchange once: at end of
 * stream, when the codec reports done, on close, or on the first I/O error. The exception that
 * Exchange.bodyComplete returns is the one thrown to the reader.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * 统计已读字节数，超过预期长度时抛出 ProtocolException；读取结束、关闭或出错时通知 Exchange
 */
public final class ExpectedLengthSource extends ForwardingSource {
    public final long expectedLength;
    public final Exchange exchange;
    public final boolean isResponse;
    public boolean firstRead;

    public boolean completed;
    public long bytesRead;
    public boolean closed;

    public ExpectedLengthSource(Exchange exchange, Source delegate, long expectedLength, boolean isResponse) {
        super(delegate);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.isResponse = isResponse;
        this.firstRead = true;
        // A zero-length body has nothing to read, so it is completed at construction.
        if (expectedLength == 0) {
            complete(null);
        }
    }

    /**
     * Idempotent through completed: later calls return e unchanged and do not notify the exchange
     * again.
     */
    public final IOException complete(IOException e) {
        if (completed) {
            return e;
        }
        completed = true;
        if (e == null && firstRead) {
            firstRead = false;
            exchange.call.eventListener.getClass();
        }
        return Exchange.bodyComplete(exchange, isResponse, e, 8);
    }

    @Override
    public final void close() {
        try {
            if (closed) {
                return;
            }
            closed = true;
            try {
                super.close();
                complete(null);
            } catch (IOException e) {
                // A failure from the delegate's close still completes the body, and whatever
                // bodyComplete hands back is rethrown.
                IOException result = complete(e);
                throw result;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            if (closed) {
                MultiCaseDispatcher.throwIllegalState("closed");
                return 0;
            }

            try {
                long read = delegate().read(sink, byteCount);

                if (firstRead) {
                    firstRead = false;
                    exchange.call.eventListener.getClass();
                }

                if (read == -1) {
                    complete(null);
                    return -1;
                }

                long total = bytesRead + read;

                // Example: with expected 10 and 8 bytes already read, a read of 4 gives total 12
                // and the message "expected 10 bytes but received 12"; bytesRead is left at 8.
                if (expectedLength != -1 && total > expectedLength) {
                    throw new ProtocolException("expected " + expectedLength + " bytes but received " + total);
                }

                bytesRead = total;

                // The body is completed as soon as the codec reports done, without waiting for a
                // -1 read.
                if (exchange.codec.isDone()) {
                    complete(null);
                }

                return read;
            } catch (IOException e) {
                IOException result = complete(e);
                throw result;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
