package unnamed

import android.graphics.Bitmap

/** Writes the frames of one re-encoded animation (GIF or WebP) to its output, then ends it. */
interface AnimatedFrameWriter {
    fun addFrame(frame: Bitmap, durationMs: Int)

    fun finish()
}
