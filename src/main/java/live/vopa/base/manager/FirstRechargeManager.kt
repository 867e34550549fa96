/*
 * Keeps a process-wide coroutine scope on the main dispatcher. Its SupervisorJob stops one child's
 * failure from cancelling the others, and destroy cancels the scope for good.
 */
package live.vopa.base.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object FirstRechargeManager {

    private val mManagerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun destroy() {
        mManagerScope.cancel()
    }
}
