package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.gifdecoder.GifDecoder

/** Plain allocations for Glide's GIF/WebP frame decoders used outside a Glide request (no pool). */
object DecoderBitmapProvider : GifDecoder.BitmapProvider {
    override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun release(bitmap: Bitmap) = bitmap.recycle()

    override fun obtainByteArray(size: Int) = ByteArray(size)

    override fun release(bytes: ByteArray) {}

    override fun obtainIntArray(size: Int) = IntArray(size)

    override fun release(array: IntArray) {}
}
