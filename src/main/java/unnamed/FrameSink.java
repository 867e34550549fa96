/*
 * Buffers a stream's outgoing bytes and writes them to the connection as data frames no larger
 * than the stream's remaining send window. write emits frames while at least 16384 bytes are
 * buffered, flush drains the buffer and flushes the connection writer, and close sends the rest
 * with the end-of-stream flag. The stream object is both the lock and the wait/notify monitor for
 * the window bookkeeping.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class FrameSink implements Sink {
    public final Stream stream;
    public final Buffer2 buffer;
    public final boolean outFinished;
    public boolean closed;

    public FrameSink(Stream stream, boolean outFinished) {
        this.stream = stream;
        this.outFinished = outFinished;
        this.buffer = new Buffer2();
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        // Reading the shared time zone forces its holder to be initialized.
        TimeZone timeZone = TimeZoneHolder.timeZone;

        this.buffer.write(source, byteCount);

        // Frames are emitted until fewer than 16384 bytes stay buffered; a smaller remainder waits
        // for more data, flush or close.
        for(; this.buffer.size >= 16384L; this.emitFrame(false)) {
        }

    }

    @Override
    public void flush() {
        Stream stream = this.stream;
        TimeZone timeZone = TimeZoneHolder.timeZone;

        synchronized(stream) {
            stream.checkWritable();
        }

        while(this.buffer.size > 0L) {
            this.emitFrame(false);
            this.stream.connection.writer.flush();
        }

    }

    @Override
    public Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public void close() {
        Stream stream = this.stream;
        TimeZone timeZone = TimeZoneHolder.timeZone;
        boolean outFinishedOnLastFrame = false;
        synchronized(stream) {
            if (this.closed) {
                return;
            }

            // An end-of-stream marker is sent only when the stream has no error code.
            outFinishedOnLastFrame = stream.getErrorCode() == null;
        }

        if (!this.stream.sink.outFinished) {
            if (this.buffer.size > 0L) {
                while(this.buffer.size > 0L) {
                    this.emitFrame(true);
                }
            } else if (outFinishedOnLastFrame) {
                // With nothing buffered, an empty frame carries the end-of-stream flag on its own.
                this.stream.connection.writeData(this.stream.id, true, (Buffer2)null, 0L);
            }
        }

        synchronized(this.stream) {
            this.closed = true;
            // Wakes any writer waiting in emitFrame, whose wait loop stops once closed is set.
            this.stream.notifyAll();
        }

        this.stream.connection.writer.flush();
        this.stream.cancelIfNecessary();
    }

    public final void emitFrame(boolean outFinishedOnLastFrame) {
        try {
            Stream stream = this.stream;

            long byteCount;
            synchronized(stream) {
                stream.writeTimeout.enter();

                try {
                    // Waits for more send window unless the sink is finished or closed or the
                    // stream has failed. The write timeout bounds the wait, and an interrupt
                    // becomes InterruptedIOException with the interrupt flag restored.
                    while(stream.bytesWritten >= stream.writeLimit && !this.outFinished && !this.closed && stream.getErrorCode() == null) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.writeTimeout.exit();
                }

                stream.checkWritable();
                // Example: writeLimit 65535, bytesWritten 60000 and 10000 bytes buffered give a
                // 5535-byte frame, and the end flag is dropped because 4465 bytes remain.
                byteCount = Math.min(stream.writeLimit - stream.bytesWritten, this.buffer.size);
                stream.bytesWritten += byteCount;
                outFinishedOnLastFrame = outFinishedOnLastFrame && byteCount == this.buffer.size;
            }

            this.stream.writeTimeout.enter();

            try {
                this.stream.connection.writeData(this.stream.id, outFinishedOnLastFrame, this.buffer, byteCount);
            } finally {
                this.stream.writeTimeout.exit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
