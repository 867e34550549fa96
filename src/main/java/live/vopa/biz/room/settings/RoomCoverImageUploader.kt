/*
 * Uploads a local room cover image in two IO-dispatcher steps: it checks the path and prepares an
 * UploadTarget, then bridges OssFileClient's callback upload into a suspend call whose result
 * comes through UploadCallback.
 */
package live.vopa.biz.room.settings

import java.io.File
import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import unnamed.OssFileClient
import unnamed.UploadCallback
import unnamed.UploadTarget

class RoomCoverImageUploader {
    suspend fun upload(path: String): Any? {
        val uploadTarget = withContext(Dispatchers.IO) {
            val p = path
            if (p.isBlank()) {
                throw IOException("Room cover path is empty.")
            } else {
                val f = File(p)
                // Directories and missing paths both fail isFile, so they share one message.
                if (f.isFile) {
                    UploadTarget(OssFileClient.prepare(f, 0), f.absolutePath)
                } else {
                    throw IOException("Room cover file does not exist.")
                }
            }
        }

        return withContext(Dispatchers.IO) {
            // The coroutine stays suspended until cont, held by the callback, is resumed.
            suspendCancellableCoroutine<Any?> { cont ->
                val callback = UploadCallback(cont, 3)
                val bytes = uploadTarget.bytes
                val objectName = uploadTarget.path
                OssFileClient.upload(bytes, objectName, callback, null)
            }
        }
    }
}
