/*
 * Decodes the base64 payload and saves the bytes to the album off the main thread, then shows a
 * toast with the result. The caller must run it from a coroutine. The decode and save run on
 * Dispatchers.IO.
 */
package live.vopa.biz.web

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import live.vopa.base.R
import unnamed.AppLogger
import unnamed.MediaStoreHelper
import unnamed.ToastUtils2

/** Decodes base64 image data, writes it to the album and toasts the result. */
internal class WriteBase64ToAlbumAction(
    private val context: Context,
    private val base64: String,
    private val fileName: String,
) {
    suspend fun run() {
        val uri = withContext(Dispatchers.IO) {
            // Any exception from decoding or saving, including malformed base64, is logged and
            // becomes a null uri.
            runCatching {
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                MediaStoreHelper.saveToAlbum(
                    ByteArrayInputStream(bytes),
                    context,
                    fileName,
                    null,
                )
            }.onFailure {
                AppLogger.d("WebBridge", "diamond counter export failed: ${it.message}")
            }.getOrNull()
        }
        // This runs after withContext returns, back on the caller's dispatcher. A null uri selects
        // the failure message.
        ToastUtils2.show(
            context.getString(
                if (uri != null) R.string.save_picture_success
                else R.string.save_picture_failed,
            ),
        )
    }

}
