package live.vopa.biz.room.gift

import android.content.ContentResolver
import android.net.Uri
import android.os.CancellationSignal
import android.provider.OpenableColumns
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import unnamed.ContextProvider
import unnamed.MediaMetadata
import unnamed.OssFileClient
import unnamed.UploadCancelHandler
import unnamed.UploadResultCallback2

class CustomGiftMediaUploader {

    suspend fun upload(
        uriString: String,
        kind: CustomGiftMediaKind,
        maxMegabytes: Int,
    ): String = withContext(Dispatchers.IO) {
        // A non-positive limit is reported as UNREADABLE before any I/O.
        if (maxMegabytes <= 0) throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE)
        // Long arithmetic avoids Int overflow: 5 gives 5 * 1024 * 1024 = 5,242,880 bytes.
        val maxBytes = maxMegabytes * 1024L * 1024L
        // Cancellation and media errors pass through unchanged. Any other failure becomes
        // UNREADABLE, with its cause kept.
        val file = try {
            stage(Uri.parse(uriString), kind, maxBytes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: CustomGiftMediaException) {
            throw e
        } catch (e: Exception) {
            throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE, e)
        }
        try {
            // A null result means the upload did not finish within three minutes.
            withTimeoutOrNull(180_000L) {
                suspendCancellableCoroutine<String> { c ->
                    val cancel = CancellationSignal()
                    // The continuation is shared through one reference by the cancel handler and
                    // the result callback.
                    val cc = AtomicReference(c)
                    c.invokeOnCancellation(UploadCancelHandler(1, cc, cancel))
                    // Upload type code: 0 for covers, 2 for every other kind.
                    val fileType = if (kind == CustomGiftMediaKind.COVER) 0 else 2
                    OssFileClient.uploadFile(
                        OssFileClient.createObjectKey(file, fileType),
                        file.absolutePath,
                        UploadResultCallback2(cc, 1),
                        cancel
                    )
                }
            } ?: throw CustomGiftMediaException(CustomGiftMediaFailure.TIMEOUT)
        } finally {
            // The staged copy is removed whether the upload succeeds, fails, times out or is
            // cancelled.
            file.delete()
        }
    }

    suspend fun validateSelection(
        maxMegabytes: Int,
        uriString: String,
        kind: CustomGiftMediaKind,
    ): Unit = withContext(Dispatchers.IO) {
        if (maxMegabytes <= 0) throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE)
        val contentResolver = ContextProvider.appContext().contentResolver
        val meta = resolveMetadata(contentResolver, Uri.parse(uriString))
        // The format is judged only from the resolver's MIME type and display name.
        if (kind.resolveExtension(meta.mimeType, meta.displayName) == null) {
            throw CustomGiftMediaException(CustomGiftMediaFailure.INVALID_FORMAT)
        }
        val size = meta.size
        // An unknown size passes here. Stage enforces the limit by counting bytes while copying.
        if (size != null && size > maxMegabytes * 1024L * 1024L) {
            throw CustomGiftMediaException(CustomGiftMediaFailure.TOO_LARGE)
        }
    }

    // Copies the selected media into a temporary file, failing once it exceeds maxBytes.
    private suspend fun stage(uri: Uri, kind: CustomGiftMediaKind, maxBytes: Long): File {
        val context = ContextProvider.appContext()
        val resolver = context.contentResolver
        val meta = resolveMetadata(resolver, uri)
        val suffix = kind.resolveExtension(meta.mimeType, meta.displayName)
            ?: throw CustomGiftMediaException(CustomGiftMediaFailure.INVALID_FORMAT)
        val dir = context.cacheDir
        val target = withContext(Dispatchers.IO) {
            File.createTempFile("custom_gift_", suffix, dir)
        }
        try {
            val input = resolver.openInputStream(uri)
                ?: throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE)
            input.use {
                BufferedOutputStream(FileOutputStream(target)).use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var total = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        total += read
                        // Checked before writing, so the chunk that crosses the limit is never
                        // written.
                        if (total > maxBytes) {
                            throw CustomGiftMediaException(CustomGiftMediaFailure.TOO_LARGE)
                        }
                        output.write(buffer, 0, read)
                        // Lets cancellation stop a long copy between chunks.
                        yield()
                    }
                }
            }
            return target
        } catch (e: Throwable) {
            target.delete()
            throw e
        }
    }

    private fun resolveMetadata(resolver: ContentResolver, uri: Uri): MediaMetadata {
        var displayName: String? = null
        var size: Long? = null
        resolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // A missing or null column leaves the value null rather than failing.
                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                    displayName = cursor.getString(nameIndex)
                }
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                    size = cursor.getLong(sizeIndex)
                }
            }
        }
        // The MIME type may be null when the resolver does not know it.
        return MediaMetadata(displayName, resolver.getType(uri), size)
    }
}
