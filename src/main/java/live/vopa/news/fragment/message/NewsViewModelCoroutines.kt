package live.vopa.news.fragment.message

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies the Java listeners of the news list launch (through CoroutineLauncher.launch),
 * as Java names them: each class carries what its body captured and runs it on the view model.
 * The completion argument of the constructors is unused: launch supplies its own.
 */

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

/** After "clear unread", reloads the activity message. */
class `NewsViewModel$clearUnreadMessages$1`(private val viewModel: NewsViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ viewModel.loadActivityMessage() }, completion)
}

class `NewsViewModel$deleteMatchConversation$1`(
    private val viewModel: NewsViewModel, private val targetId: String, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ viewModel.removeMatchConversation(targetId) }, completion)
}

class `NewsViewModel$updateConversationUser$1`(
    private val viewModel: NewsViewModel, private val userId: String, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ viewModel.refreshConversationUser(userId) }, completion)
}

class `NewsViewModel$finishConversationPin$1`(
    private val viewModel: NewsViewModel, private val targetId: String, private val pinned: Boolean,
    private val success: Boolean, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ viewModel.finishConversationPin(targetId, pinned, success) }, completion)
}

class `NewsViewModel$fetchConversationProfiles$2`(
    private val viewModel: NewsViewModel, private val userIds: List<String>, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ viewModel.fetchProfiles(userIds) }, completion)
}
