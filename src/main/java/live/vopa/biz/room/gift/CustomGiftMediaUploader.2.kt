package live.vopa.biz.room.gift

import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies [input] to [output] chunk by chunk on the IO dispatcher and fails once more than
 * [maxBytes] have been read.
 */
@Throws(CustomGiftMediaException::class)
internal suspend fun copyCustomGiftMedia(input: InputStream, output: OutputStream, maxBytes: Long) {
    val dispatcher = Dispatchers.IO
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var copied = 0L
    while (true) {
        val count = withContext(dispatcher) { input.read(buffer) }
        if (count < 0) break
        copied += count
        // The limit is checked before writing, so bytes past maxBytes never reach output, though
        // chunks already written stay there.
        if (copied > maxBytes) throw CustomGiftMediaException()
        withContext(dispatcher) { output.write(buffer, 0, count) }
    }
}
