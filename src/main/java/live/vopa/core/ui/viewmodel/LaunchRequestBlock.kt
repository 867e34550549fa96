package live.vopa.core.ui.viewmodel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 执行 [block]，并用 [onSuccess]/[onError] 把结果写入 [state]。
 *
 * 流程：
 * 1. 立即用 [intent] 更新 state；
 * 2. 执行 [block]；
 * 3. 取消（[CancellationException]）直接重新抛出，不写状态；
 * 4. 确认 [scope] 仍处于活动状态后，写入最终状态：
 * - 成功：`onSuccess(result)`；
 * - 失败：`onError(exception)`。
 *
 * @param R [block] 的返回值类型。
 * @param scope 用于检查是否已被取消的协程作用域。
 * @param intent 请求开始前对状态的更新。
 * @param block 返回数据的挂起函数体。
 * @param onError 产出"错误"状态。
 * @param onSuccess 产出"成功"状态，参数为 [block] 的返回值。
 */
internal suspend fun <T, F, R> MviViewModel<T, F>.launchRequestBlock(
    scope: CoroutineScope,
    intent: T.() -> T,
    onError: T.(Exception) -> T,
    onSuccess: T.(R) -> T,
    block: suspend () -> R
) {
    updateState(intent)
    val result = try {
        block()
    } catch (e: CancellationException) {
        // 下层请求已被外部取消，直接重新抛出让结构化并发继续工作，保留取消原因。
        throw e
    } catch (e: Exception) {
        // If the scope was cancelled while block failed, this throws and no error state is
        // written.
        scope.coroutineContext.ensureActive()
        // Compare-and-set retry, so a concurrent update between read and write is not lost;
        // onError may run more than once.
        while (true) {
            val current = state.value
            val updated = onError(current, e)
            if (state.compareAndSet(current, updated)) break
        }
        return
    }
    // Same check and retry as the error path, so onSuccess may also run more than once.
    scope.coroutineContext.ensureActive()
    while (true) {
        val current = state.value
        val updated = onSuccess(current, result)
        if (state.compareAndSet(current, updated)) break
    }
}
