package live.vopa.core.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [CoroutineScope] 的扩展，提供"锁 + ensureActive + 执行"的统一语义。
 *
 * 先拿锁（若上一个任务仍持有锁，则挂起等待），再确认当前协程仍处于活动状态，
 * 然后在新的子作用域中执行 [block]，结束后释放锁。
 *
 * @param lock 互斥锁，同一时刻只允许一个协程持有。
 * @param block 需要在锁保护下执行的挂起逻辑。
 */
internal suspend fun CoroutineScope.runScopedTask(lock: Mutex, block: suspend CoroutineScope.() -> Unit) {
    lock.withLock {
        // Checks the receiver scope after the lock is held, so block is skipped if it was
        // cancelled while waiting.
        ensureActive()
        // coroutineScope waits for every child started by block before the lock is released.
        coroutineScope(block)
    }
}
