package live.vopa.biz.media

import java.io.File
import java.io.OutputStream
import unnamed.AnimatedFrameWriter

/**
 * One trial output of AnimatedImageCompressor: the animation re-encoded at scale (width x height)
 * into outputFile, through its open stream and frame writer while the encoding runs.
 */
internal class AnimatedImageCandidate(
    val format: AnimatedImageCompressor.Format,
    val scale: Double,
    val width: Int,
    val height: Int,
    val outputFile: File,
) {
    var outputStream: OutputStream? = null
    var writer: AnimatedFrameWriter? = null

    fun close() {
        runCatching { outputStream?.close() }
        outputStream = null
        writer = null
    }
}
