package live.vopa.me.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State

/*
 * The coroutine bodies PwdViewModel's Java code launches, as Java names them: each runs its task,
 * whose results land in the view model's state flows through ResultCollector. The completion
 * argument is unused: launch supplies its own.
 */

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

class `PwdViewModel$accountPassword$1`(
    private val viewModel: PwdViewModel, private val oldPassword: String, private val newPassword: String,
    private val confirmPassword: String, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ AccountPasswordTask(viewModel, oldPassword, newPassword, confirmPassword).run() }, completion)
}

class `PwdViewModel$accountSettings$1`(private val viewModel: PwdViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ AccountSettingsTask(viewModel).run() }, completion)
}

/** Kind 0: the password change's states into passwordState; kind 1: the account settings' into settingsState. */
class ResultCollector(private val viewModel: PwdViewModel, private val kind: Int) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        if (kind == 0) viewModel.passwordState.value = value else viewModel.settingsState.value = value
    }
}
