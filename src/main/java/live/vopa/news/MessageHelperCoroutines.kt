package live.vopa.news

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.vopa.base.bean.UserHomeResp

/**
 * The coroutine body MessageHelper.refreshUser launches (through CoroutineLauncher.launch), as
 * Java sees it: it saves the profile it captured. The completion argument is unused: launch
 * supplies its own.
 */
class `RCIMCenter$refreshUser$1`(private val resp: UserHomeResp, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        refreshUserLambda(resp)
        return Unit
    }
}
