/*
 * Copies a content or file URI into a private cache file and uploads that copy through
 * OssFileClient, returning the string the upload callback resumes with. Both upload and
 * validateSelection go through stage. Stage reads the name, size and MIME type, checks the format
 * and the declared size, then copies the stream with maxBytes passed to copyCustomGiftMedia. The
 * staged copy is always deleted afterwards. Failures surface as CustomGiftMediaException, except
 * cancellation, which propagates as is.
 */
package live.vopa.biz.room.gift

import android.content.ContentResolver
import android.net.Uri
import android.os.CancellationSignal
import android.provider.OpenableColumns
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppContextProvider
import unnamed.OssFileClient
import unnamed.UploadCancelHandler
import unnamed.UploadResultCallback2

class CustomGiftMediaUploader {

    suspend fun upload(
        uriString: String,
        kind: CustomGiftMediaKind,
        maxMegabytes: Int,
    ): String = withContext(Dispatchers.IO) {
        // A zero or negative limit is rejected before any resolver or file work.
        if (maxMegabytes <= 0) throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE)
        // Long arithmetic, so 5 becomes 5,242,880 bytes without Int overflow for large limits.
        val maxBytes = maxMegabytes * 1024L * 1024L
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
                    // The continuation is shared through this reference by the cancellation
                    // handler and the result callback, and the handler also gets the signal given
                    // to the upload.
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
            // Removes the staged copy after success, failure, timeout or cancellation.
            file.delete()
        }
    }

    /**
     * Runs the same checks and copy as upload, then discards the copy. Returning normally means
     * staging succeeded. Unlike upload, stage errors are not wrapped.
     */
    suspend fun validateSelection(
        sourceUri: String,
        kind: CustomGiftMediaKind,
        maxMegabytes: Int,
    ) {
        withContext(Dispatchers.IO) {
            var stagedFile: File? = null
            try {
                stagedFile = stage(Uri.parse(sourceUri), kind, maxMegabytes * 1024L * 1024L)
            } finally {
                stagedFile?.delete()
            }
        }
    }

    private suspend fun stage(
        uri: Uri,
        kind: CustomGiftMediaKind,
        maxBytes: Long,
    ): File {
        // Stops before touching the resolver if the caller was already cancelled.
        coroutineContext.ensureActive()
        val context = AppContextProvider.appContext()
        val resolver = context.contentResolver
        val metadata = resolveMetadata(resolver, uri)
        // A null format means this kind rejects the name and MIME combination.
        val format = kind.resolveFormat(metadata.displayName, metadata.mimeType)
            ?: throw CustomGiftMediaException(CustomGiftMediaFailure.INVALID_FORMAT)
        // The size check only runs when a size is known. Unknown sizes are left to the copy, which
        // receives maxBytes.
        metadata.size?.let { size ->
            if (size > maxBytes) throw CustomGiftMediaException(CustomGiftMediaFailure.TOO_LARGE)
        }

        val directory = File(context.cacheDir, CACHE_DIRECTORY)
        if (!directory.exists() && !directory.mkdirs()) {
            throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE)
        }

        val stagedFile = withContext(Dispatchers.IO) {
            createStagedFile(directory, format)
        }
        try {
            // openInputStream may return null; the requireNotNull lambda throws UNREADABLE in that
            // case instead of IllegalArgumentException.
            resolver.openInputStream(uri).use { input ->
                requireNotNull(input) { throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE) }
                stagedFile.outputStream().buffered().use { output ->
                    copyCustomGiftMedia(input, output, maxBytes)
                }
            }

            return stagedFile
        } catch (error: Exception) {
            stagedFile.delete()
            throw error
        }
    }

    private fun resolveMetadata(resolver: ContentResolver, uri: Uri): FileMetadata {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT && uri.scheme != ContentResolver.SCHEME_FILE) {
            throw CustomGiftMediaException(CustomGiftMediaFailure.UNREADABLE)
        }

        var displayName: String? = null
        var size: Long? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            resolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null,
                null,
                null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        .takeIf { it >= 0 }
                        ?.let(cursor::getString)
                    // A missing column, a NULL value or a negative value all leave the size null,
                    // so it counts as unknown.
                    size = cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }
                        ?.let { index ->
                            if (cursor.isNull(index)) null else cursor.getLong(index).takeIf { it >= 0 }
                        }
                }
            }
        } else {
            // For file URIs, the length is read only for an existing regular file.
            val file = uri.path?.let(::File)
            displayName = file?.name
            size = file?.takeIf(File::isFile)?.length()
        }

        // The MIME type is lowercased with Locale.US, so IMAGE/PNG becomes image/png whatever the
        // device locale.
        return FileMetadata(
            mimeType = resolver.getType(uri)?.lowercase(Locale.US),
            displayName = displayName,
            size = size,
        )
    }
    companion object {
        /**
         * A subdirectory of the app cache directory that holds staged copies.
         */
        private const val CACHE_DIRECTORY = "custom-gift-upload"
    }
}

/**
 * A null field means the source did not report that value.
 */
private data class FileMetadata(
    val mimeType: String?,
    val displayName: String?,
    val size: Long?,
)
