package live.vopa.room.chat.emoji

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.yield
import live.vopa.base.net.State

/**
 * The coroutine body of EmojiViewModel.getFaceList: every state of the face list request of this
 * category and keyword goes to faceListState (ViewStateCollector's case 13 does the same).
 */
class `EmojiViewModel$getFaceList$1`(
    private val viewModel: EmojiViewModel,
    private val type: Int,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = {
        viewModel.repository.faceList(type, keyword).collect {
            @Suppress("UNCHECKED_CAST") (viewModel.faceListState as MutableStateFlow<Any?>).value = it
            // The panel takes the list before the request's end (Loading(false)) replaces it in the flow.
            if (it is State.Success<*>) yield()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
