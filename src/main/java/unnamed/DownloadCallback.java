/*
 * Removes its key from AnimFileLoader.pendingDownloads on both completion and error, so the key
 * never stays pending after either outcome.
 */
package unnamed;

import java.io.File;

public final class DownloadCallback extends FileDownloadCallback {
    public final String key;

    public DownloadCallback(String str) {
        this.key = str;
    }

    @Override
    public final void onCompleted(File file) {
        AnimFileLoader.pendingDownloads.remove(this.key);
    }

    @Override
    public final void onError(Throwable th) {
        AnimFileLoader.pendingDownloads.remove(this.key);
    }
}
