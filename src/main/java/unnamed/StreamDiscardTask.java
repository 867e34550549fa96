/*
 * Discards an incoming HTTP/2 stream's data. It skips byteCount bytes of the source, sends a
 * stream reset with CANCEL through the connection's writer, then removes the stream id from the
 * connection's stream map while holding the connection's lock. An IOException at any step ends the
 * task quietly, and the remaining steps are skipped.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamDiscardTask implements Action2 {
    public final Connection connection;
    public final int streamId;
    public final Buffer2 source;
    public final int byteCount;

    public StreamDiscardTask(Connection connection, int id, Buffer2 source, int byteCount, boolean inFinished) {
        this.connection = connection;
        this.streamId = id;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        Connection connection = this.connection;
        int i = this.streamId;
        Buffer2 buffer = this.source;
        int i2 = this.byteCount;
        try {
            connection.listener.getClass();
            buffer.skip(i2);
            connection.writer.rstStream(i, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.streams.remove(Integer.valueOf(i));
            }
        } catch (IOException unused) {
        }
        return kj6.a;
    }
}
