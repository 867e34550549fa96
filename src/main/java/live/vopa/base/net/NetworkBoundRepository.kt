/*
 * Turns one Retrofit call into a cold Flow of State values: an optional Loading(true), then one
 * Success or Error mapped from the HTTP status and the envelope's code, then Loading(false).
 * Subclasses supply only fetchFromRemote, and each collection of asFlow runs it again. Some codes
 * trigger a side effect, such as auth rejection, a no-balance dialog or a version check, before
 * their Error is emitted. Thrown failures become a localized Error with an optional toast.
 */
package live.vopa.base.net

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import live.vopa.base.BaseApp
import live.vopa.base.R
import live.vopa.base.ext.showDialogFragmentOnce
import unnamed.AuthSession
import unnamed.AppLogger
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * showToast toasts server messages on success and on unlisted codes; showNetworkErrorToast only
 * governs the toast for connectivity failures caught below.
 */
abstract class NetworkBoundRepository<T>(private val showToast: Boolean = false, private val showNetworkErrorToast: Boolean = true) {
    companion object {
        private const val NETWORK_ERROR_TAG = "NetworkRequest"
        private const val AUTH_SESSION_TAG = "AuthSession"
        const val INPUT_PASSWORD = 40006
    }

    private fun showNoBalanceDialog() {
        ThreadUtils.runOnUiThread {
            showDialogFragmentOnce(ARouter.getInstance().build("/moduleBase/NoBalanceDialog").navigation(), null)
        }
    }

    /**
     * Subclasses override this to false to skip Loading(true); Loading(false) is still emitted on
     * completion.
     */
    open val shouldShowLoading: Boolean = true

    abstract suspend fun fetchFromRemote(): Response<NewBaseModel<T>>

    fun asFlow() = flow {
        // Read before the call so it can serve as the fallback when the raw request carries no
        // token header.
        val requestToken = AuthSession.getToken()
        val response = fetchFromRemote()
        // 请求时用的 token：优先取 response 里 request 的 header
        val sentToken = response.raw().request.header("token") ?: requestToken
        val newBaseModel = response.body()
        if (response.isSuccessful && (newBaseModel != null)) {
            // The message field wins over msg; if both are null, Success gets an empty message.
            val msgString = newBaseModel.message ?: newBaseModel.msg
            val result: Int = newBaseModel.code
            when (result) {
                200 -> {
                    val success: State.Success<T> = State.Success(newBaseModel.data).apply {
                        setMsg(msgString ?: "")
                        setRequestSessionToken(sentToken)
                    }
                    if (showToast && msgString.isNullOrEmpty().not()) {
                        ToastUtils.showShort(msgString)
                    }
                    emit(success)
                }
                50001 -> {
                    // This error carries the data payload serialized as JSON rather than the
                    // message text.
                    val errorResult = State.Error(APIException(result, Gson().toJson(newBaseModel.data)))
                    emit(errorResult)
                }

                10008, 10009 -> {
                    // 会话被拒绝：仅当 token 仍是发送请求时用的那个才清除
                    val sentPath = response.raw().request.url.encodedPath
                    // This only feeds the log line. Clearing is decided by clearIfTokenMatches
                    // with the sent token, in handleAuthRejected, which then routes to login.
                    val isCurrentSession = !sentToken.isNullOrBlank() && sentToken.trim() == AuthSession.getToken()?.trim()
                    AppLogger.d(AUTH_SESSION_TAG, "auth rejected: code=$result, path=$sentPath, env=release, currentSession=$isCurrentSession")
                    BaseApp.instance?.handleAuthRejected(sentToken)
                    val errorResult = State.Error(APIException(result, msgString))
                    emit(errorResult)
                }
                330001 -> {
                    // Posted to the UI thread; the Error below is emitted without waiting for the
                    // dialog.
                    showNoBalanceDialog()
                    val errorResult = State.Error(APIException(result, msgString))
                    emit(errorResult)
                }
                10005 -> {
                    BaseApp.appViewModel.appVersion()
                    val errorResult = State.Error(APIException(result, msgString))
                    emit(errorResult)
                }
                // These codes become plain errors, without the toast the else branch may show.
                INPUT_PASSWORD, 15020, 46001 -> {
                    val errorResult = State.Error(APIException(result, msgString))
                    emit(errorResult)
                }
                else -> {
                    if (showToast && msgString.isNullOrEmpty().not()) {
                        ToastUtils.showShort(msgString)
                    }
                    val errorResult = State.Error(APIException(result, msgString))
                    emit(errorResult)
                }


            }

        } else {
            // Reached for non-2xx statuses or a missing body; the code-level handling above is
            // skipped.
            val httpResult = State.Error(HttpException(response))
            emit(httpResult)
        }
    }.onStart {
        if (shouldShowLoading) {
            emit(State.Loading(true))
        }
    }
        .catch { e: Throwable ->
            if (e is CancellationException) throw e
            AppLogger.d(NETWORK_ERROR_TAG, "request failed: ${e.javaClass.simpleName}")
            val messageRes = e.requestFailureMessageRes()
            val localizedMessage = StringUtils.getString(messageRes)
            emit(State.Error(Exception(localizedMessage, e)))
            // Connectivity failures toast only when showNetworkErrorToast is set; parse and other
            // failures always toast, after the Error is emitted.
            if (messageRes != R.string.network_is_wrong_need_check || showNetworkErrorToast) {
                ToastUtils.showShort(localizedMessage)
            }
        }
        .onCompletion { emit(State.Loading(false)) }
}
