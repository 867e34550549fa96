/*
 * Deferred action that writes a window update of byteCount bytes for streamId through the
 * connection's writer. An IOException closes the connection with PROTOCOL_ERROR as both error
 * codes and passes the exception along; Unit is returned either way.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class FrameWriter implements Action2 {
    public final Connection connection;
    public final long byteCount;
    public final int streamId;

    public FrameWriter(Connection connection, int i, long j) {
        this.connection = connection;
        this.streamId = i;
        this.byteCount = j;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        try {
            this.connection.writer.windowUpdate(this.streamId, this.byteCount);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            this.connection.closeWithError(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
