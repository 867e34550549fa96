package live.vopa.core.ui.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 以 lifecycle 感知的方式收集 Flow。
 *
 * 在 [owner] 的 lifecycleScope 中启动协程：当 [owner] 进入 [minState] 时开始收集，跌破 minState 时自动取消，再次进入时重新开始。
 *
 * @param owner 宿主。
 * @param flow 要收集的 Flow。
 * @param minState 收集生效的最低生命周期状态。
 * @param action 每次新元素到达时的处理函数。
 */
fun <T> collect(owner: LifecycleOwner, flow: Flow<T>, minState: Lifecycle.State, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection whenever the owner drops below minState and starts
        // a fresh collect on re-entry, so the flow is collected again from the start.
        owner.repeatOnLifecycle(minState) {
            flow.collect { value -> action(value) }
        }
    }
}
