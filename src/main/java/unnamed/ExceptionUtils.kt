package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object ExceptionUtils {
    /**
     * [bitmap] as a content Uri another app may read: written as a PNG into the cache folder the
     * app's file provider (live.vopa.fileprovider) serves.
     */
    @JvmStatic
    fun bitmapToUri(context: Context, bitmap: Bitmap): Uri {
        val file = File(File(context.cacheDir, "share").apply { mkdirs() }, "share_image.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }
}
