package unnamed

import android.graphics.Bitmap
import java.io.IOException
import java.io.OutputStream

/** Frames into an animated WebP ([WebpAnimationEncoder]); a frame that fails to encode fails the file. */
class WebpFrameWriter(
    stream: OutputStream,
    width: Int,
    height: Int,
    loopCount: Int,
    supportsTransparency: Boolean,
) : AnimatedFrameWriter {
    private val encoder = WebpAnimationEncoder(stream, width, height, loopCount, supportsTransparency)

    override fun addFrame(frame: Bitmap, durationMs: Int) {
        if (!encoder.addFrame(frame, durationMs)) throw IOException("WebP frame encoding failed")
    }

    override fun finish() = encoder.finish()
}
