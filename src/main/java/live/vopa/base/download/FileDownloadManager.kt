package live.vopa.base.download

import java.io.IOException

object FileDownloadManager {

    private class RangeResetRequiredException : IOException()

    private class InsufficientStorageException(message: String) : IOException(message)

    /**
     * The message states the limit: 500 gives "download exceeds 500 bytes".
     */
    private class DownloadTooLargeException(limit: Long) :
        IOException("download exceeds $limit bytes")

}
