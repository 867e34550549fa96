/*
 * Download callback: subclasses must handle the finished File and any failure, while progress
 * updates are ignored unless overridden.
 */
package unnamed;

import java.io.File;

public abstract class FileDownloadCallback {

    /**
     * 下载完成
     */
    public abstract void onCompleted(File file);

    /**
     * 下载失败
     */
    public abstract void onError(Throwable throwable);

    /**
     * 下载进度
     */
    public void onProgress(long currentLength, long totalLength) {
    }
}
