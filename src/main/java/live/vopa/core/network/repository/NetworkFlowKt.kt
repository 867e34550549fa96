/*
 * Turns a suspend fetch that returns an ApiResponse into a cold Flow of Resource values. asFlow
 * maps the business code to Success or Error, turns thrown failures into Error, and wraps each run
 * in Loading(true) and Loading(false). networkRequest reads that flow until the first Success or
 * Error and unwraps it. The other two functions either fix the options or hand the uncollected
 * flow to FlowCollectWrapper.
 */
@file:JvmName("NetworkFlowKt")

package live.vopa.core.network.repository

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.model.ApiResponse
import live.vopa.core.network.model.Resource.Error
import unnamed.FlowCollectWrapper
import live.vopa.core.network.exception.NetworkErrorLog as FontUtils
import unnamed.LoadingPolicy
import live.vopa.core.network.model.Resource.Loading
import unnamed.NetworkRequestOptions
import live.vopa.core.network.model.Resource
import live.vopa.core.network.model.Resource.Success
import live.vopa.core.network.exception.toNetworkException

/**
 * 将完整请求 [fetch] 转换为 Flow 管道。
 *
 * 内部链路如下：
 *   1. 执行请求并进行业务码校验（[code == successCode]）
 *   2. catch → 统一异常 → 发射 [Error]
 *   3. onStart → 根据 [options.loadingPolicy] 发射 [Loading(true)]
 *   4. onCompletion → 补足最短 loading 时长后发射 [Loading(false)]
 *
 * 注意：本函数不持有任何 StateFlow 引用。
 *
 * @param options 请求选项
 * @param fetch 完整请求执行块
 */
fun <T> asFlow(
    options: NetworkRequestOptions,
    fetch: suspend () -> ApiResponse<T>
): Flow<Resource<T>> {
    val listener = Listener(options, fetch)
    // Both onStart and onCompletion capture this value. It stays 0 when loading is disabled, and
    // onCompletion reads 0 as "no minimum wait".
    var startTime = 0L

    return flow {
        val response = listener.fetch()
        val code = response.code
        val displayMessage = response.displayMessage
        // Only an exact match with successCode counts as success. Any other code becomes an Error
        // that is emitted, not thrown.
        val result: Resource<T> = if (code == listener.options.successCode) {
            Success(response.data, displayMessage.orEmpty())
        } else {
            val exception = NetworkApiException(
                code = response.code,
                message = displayMessage,
                details = response.data?.let { listener.serializer.serialize(it) }
            ).also { FontUtils.logNetworkError("业务码校验失败", it) }
            Error(exception)
        }
        emit(result)
    }.onStart {
        if (listener.options.loadingPolicy.enabled) {
            startTime = System.currentTimeMillis()
            emit(Loading(cold = true))
        }
    }.catch { throwable ->
        if (throwable is CancellationException) throw throwable
        throwable.toNetworkException().also { FontUtils.logNetworkError("请求链路失败", it) }.let {
            emit(Error(it))
        }
    }.onCompletion {
        val policy = listener.options.loadingPolicy
        val currentStartTime = startTime
        // Pads the loading phase to minDelayMillis. With 500 ms set and 120 ms elapsed, it waits
        // 380 ms. If the request took longer, there is no wait.
        if (policy.enabled && policy.minDelayMillis > 0L && currentStartTime > 0L) {
            val elapsed = System.currentTimeMillis() - currentStartTime
            val remaining = policy.minDelayMillis - elapsed
            if (remaining > 0) delay(remaining)
        }
        // Emitted after the terminal result even when loading was disabled and Loading(true) never
        // went out.
        emit(Loading(cold = false))
    }
}

/**
 * 以 suspend 函数形式返回数据，
 * 内部通过 Flow.first() 等待终态并提取结果。
 *
 * 若服务端返回的业务码不是成功码，会抛出 RuntimeException。
 */
suspend fun <T> networkRequest(
    options: NetworkRequestOptions,
    fetch: suspend () -> ApiResponse<T>
): T? {
    // The predicate skips Loading values. first() then cancels the flow, so this function never
    // receives the trailing Loading(false).
    val terminal = asFlow(options, fetch).first { it is Success || it is Error }
    return when (terminal) {
        is Success -> terminal.data
        is Error -> throw terminal.exception
        else -> error("Network request completed without a terminal result")
    }
}

suspend fun <T> networkRequestWithDefaults(
    fetch: suspend () -> ApiResponse<T>
): T? = networkRequest(
    NetworkRequestOptions(
        LoadingPolicy(enabled = true), 0
    ),
    fetch = fetch
)

fun <T, R> networkRequestFlow(
    options: NetworkRequestOptions,
    scope: (Boolean) -> R,
    lifecycleOwner: (String) -> R,
    launchEvent: String,
    successMessage: (T?) -> R,
    fetch: suspend () -> ApiResponse<T>
): FlowCollectWrapper<R> {
    val flow = asFlow(options, fetch)
    return FlowCollectWrapper(
        flow,
        scope,
        launchEvent,
        null,
        lifecycleOwner,
        successMessage
    )
}
