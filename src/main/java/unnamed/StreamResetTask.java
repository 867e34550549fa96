/*
 * Holds one of two deferred actions and runs it in Action2.invoke, the constructor choosing the
 * kind. Kind 0 passes an index and an ErrorCode to connection.w.B. Kind 1 removes a log file row
 * from LogListActivity's adapter. Both kinds return kj6.a.
 */
package unnamed;

import java.io.IOException;

import live.vopa.base.bean.LogFileItem;
import live.vopa.base.log.LogListActivity;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetTask implements Action2 {
    public final int index;
    public final int kind;
    /**
     * payload and target hold different types for each kind: for kind 0 the ErrorCode and the
     * connection, and for kind 1 the activity and the log file item.
     */
    public final Object payload;
    public final Object target;

    public StreamResetTask(qo2 connection, int i, ErrorCode errorCode) {
        this.kind = 0;
        this.target = connection;
        this.index = i;
        this.payload = errorCode;
    }

    public StreamResetTask(LogFileItem logFileItem, LogListActivity logListActivity, int i) {
        this.kind = 1;
        this.target = logFileItem;
        this.payload = logListActivity;
        this.index = i;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        int i = this.kind;
        kj6 unit = kj6.a;
        int i2 = this.index;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                qo2 connection = (qo2) obj2;
                ErrorCode errorCode = (ErrorCode) obj;
                try {
                    // keeps the IOException catch valid when the writer declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    // If this throws IOException, connection.a is called with PROTOCOL_ERROR as
                    // both codes plus the exception, and invoke still returns normally.
                    connection.w.B(i2, errorCode);
                } catch (IOException e) {
                    ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                    connection.a(errorCode2, errorCode2, e);
                }
                return unit;
            default:
                LogFileItem logFileItem = (LogFileItem) obj2;
                LogListActivity logListActivity = (LogListActivity) obj;
                int i3 = LogListActivity.defaultPosition;
                CrashLogManager crashLogManager = CrashLogManager.INSTANCE;
                // index is the adapter position captured at construction and must still match this
                // item's row; the row is removed only when detailFile returns true for the file.
                if (CrashLogManager.detailFile(logFileItem.getFile())) {
                    logListActivity.adapter.removeAt(i2);
                }
                return unit;
        }
    }
}
