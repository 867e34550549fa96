/*
 * Holds a message and a kind. It serves two roles: an object factory that refuses to construct by
 * throwing JsonIOException, and a completion callback that stores the message as an error log.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class ThrowingJsonConstructor implements ObjectFactory, CompletionCallback {
    public final int kind;
    public final String message;

    public ThrowingJsonConstructor(String str, int i) {
        this.kind = i;
        this.message = str;
    }

    @Override // unnamed.CompletionCallback
    public void onComplete(boolean z) {
        String str = this.message;
        if (z) {
            try {
                ErrorLog errorLog = new ErrorLog(str);
                boolean z2 = false;
                if (errorLog.errorMessage != null && errorLog.timestamp != null) {
                    z2 = true;
                }
                if (z2) {
                    CommonHelper.writeCachedFile(errorLog.fileName, errorLog.toString());
                }
            } catch (Exception e) {
                // a log that cannot be parsed or written is skipped
            }
        }
    }

    @Override // unnamed.ObjectFactory
    public Object construct() {
        int i = this.kind;
        String str = this.message;
        switch (i) {
            case 0:
                throw new JsonIOException(str);
            case 1:
                throw new JsonIOException(str);
            case 2:
                throw new JsonIOException(str);
            default:
                throw new JsonIOException(str);
        }
    }
}
