package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/** Writes pictures into the shared album and makes saved files visible in the gallery. */
object MediaStoreHelper {

    /**
     * Copies [input] into the album as [fileName] (PNG) under [relativeDir] (Pictures when null).
     * Returns the new item's uri, or null when nothing could be written. The stream is closed.
     */
    @JvmStatic
    fun saveToAlbum(input: InputStream, context: Context, fileName: String, relativeDir: String?): Uri? = input.use { src ->
        val dir = relativeDir ?: Environment.DIRECTORY_PICTURES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, dir)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            try {
                resolver.openOutputStream(uri)?.use { src.copyTo(it) } ?: throw IllegalStateException("no output stream")
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                uri
            } catch (t: Throwable) {
                // A half-written item is removed so the album shows no broken picture.
                resolver.delete(uri, null, null)
                null
            }
        } else {
            @Suppress("DEPRECATION")
            val folder = Environment.getExternalStoragePublicDirectory(dir)
            if (!folder.exists() && !folder.mkdirs()) return null
            val file = File(folder, fileName)
            try {
                FileOutputStream(file).use { src.copyTo(it) }
            } catch (e: IOException) {
                file.delete()
                return null
            }
            notifyGallery(context, file.absolutePath)
            Uri.fromFile(file)
        }
    }

    /** Asks the media scanner to index the file at [path] so it shows up in the gallery. */
    @JvmStatic
    fun notifyGallery(context: Context, path: String) {
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
        }
    }
}
