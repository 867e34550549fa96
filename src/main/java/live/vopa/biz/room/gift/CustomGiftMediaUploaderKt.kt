/*
 * Streams custom gift media into a buffered output, failing with CustomGiftMediaException when the
 * input is empty, stalls or exceeds maxBytes.
 */
package live.vopa.biz.room.gift

import java.io.BufferedOutputStream
import java.io.InputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun copyCustomGiftMedia(
    input: InputStream,
    output: BufferedOutputStream,
    maxBytes: Long,
) {
    val buffer = ByteArray(65536)
    var totalBytes = 0L
    // Copies chunk by chunk on the IO dispatcher, stopping as soon as the running total passes the limit.
    while (true) {
        // Checked before each blocking read, so a cancelled coroutine stops between chunks.
        coroutineContext.ensureActive()
        val readBytes = withContext(Dispatchers.IO) {
            input.read(buffer)
        }
        if (readBytes < 0) {
            break
        }
        // A non-empty buffer should block until data or end of stream arrives, so zero would
        // otherwise loop forever.
        if (readBytes == 0) {
            throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE)
        }

        totalBytes += readBytes
        // With maxBytes 100000, two 65536-byte reads total 131072, so the second chunk is rejected
        // before being written.
        if (totalBytes > maxBytes) {
            throw CustomGiftMediaException(CustomGiftMediaFailure.TOO_LARGE)
        }
        withContext(Dispatchers.IO) {
            output.write(buffer, 0, readBytes)
        }
    }

    // Reached directly when the first read returns end of stream.
    if (totalBytes <= 0L) {
        throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE)
    }
}
