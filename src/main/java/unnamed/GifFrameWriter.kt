/*
 * Copies each Bitmap frame into one reused pixel buffer and passes that buffer, with the frame's
 * duration, to the encoder; finish ends the encoder.
 */
package unnamed

import android.graphics.Bitmap

/** Frames of width x height into an [AnimatedGifEncoder]. */
class GifFrameWriter(
    private val width: Int,
    private val height: Int,
    private val encoder: AnimatedGifEncoder,
) : AnimatedFrameWriter {
    /**
     * Sized once for width x height; getPixels throws if a frame is smaller than that.
     */
    private val pixels = IntArray(width * height)

    override fun addFrame(frame: Bitmap, durationMs: Int) {
        frame.getPixels(pixels, 0, width, 0, 0, width, height)
        encoder.addFrame(pixels, durationMs)
    }

    override fun finish() = encoder.finish()
}
