package live.vopa.me.viewmodel

import android.os.CancellationSignal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import live.vopa.base.net.State
import live.vopa.base.net.base.BaseRepository
import live.vopa.base.net.user.UserRepository
import unnamed.AppLogger
import unnamed.OssFileClient
import unnamed.StringResultCallback

/**
 * The settings screens' view model base: the repositories they call and three ways of starting a
 * request in viewModelScope (a failure is logged and dropped, posted to a state holder, or handed
 * to a callback). Cancellation always passes through.
 */
abstract class BaseViewModel : ViewModel() {
    val baseRepository = BaseRepository()
    val userRepository = UserRepository()

    /** Runs block; a failure is only logged. */
    protected fun launchSilent(block: suspend CoroutineScope.() -> Unit): Job = launchSafe({ }, block)

    /** Runs block; a failure reaches target as State.Error, where the screen shows it. */
    protected fun launchWithState(target: MutableSharedFlow<in State.Error>, block: suspend CoroutineScope.() -> Unit): Job =
        launchSafe({ target.emit(State.Error(it)) }, block)

    /** Runs block; a failure is logged and handed to onError. */
    protected fun launchSafe(onError: suspend (Exception) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.log(6, javaClass.simpleName, "request failed: $e")
                onError(e)
            }
        }

    /** Uploads file to object storage as "other" (type 3); its URL, or null when the upload failed. */
    protected suspend fun uploadLogFile(file: File): String? = suspendCancellableCoroutine { cont ->
        val signal = CancellationSignal()
        cont.invokeOnCancellation { signal.cancel() }
        OssFileClient.upload(OssFileClient.buildObjectKey(file, 3), file.path, object : StringResultCallback {
            override fun onSuccess(result: String) = cont.resume(result.ifBlank { null })
            override fun onFail() = cont.resume(null)
        }, signal)
    }
}
