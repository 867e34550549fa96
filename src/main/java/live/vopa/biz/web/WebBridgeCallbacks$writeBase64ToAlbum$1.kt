package live.vopa.biz.web

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** writeBase64ToAlbum's coroutine: saves the decoded picture to the album and toasts the result. */
class `WebBridgeCallbacks$writeBase64ToAlbum$1`(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val base64: String,
    private val fileName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WriteBase64ToAlbumAction(context, base64, fileName).run()
    }
}
