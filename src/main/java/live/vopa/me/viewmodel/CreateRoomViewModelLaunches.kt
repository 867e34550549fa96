package live.vopa.me.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies CreateRoomViewModel's Java code launches, as Java names them: each class
 * carries what its body captured and runs the view model's collector. The completion argument is
 * unused: launch supplies its own.
 */

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

/** Creates the room: name, notice (title), cover, label and background, as addUserRoomCollect takes them. */
class `CreateRoomViewModel$addUserRoom$1`(
    private val viewModel: CreateRoomViewModel, private val name: String, private val title: String,
    private val cover: String, private val label: String, private val background: String, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ viewModel.addUserRoomCollect(name, cover, title, label, background) }, completion)
}

class `CreateRoomViewModel$getNameAuthResult$1`(private val viewModel: CreateRoomViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ viewModel.getNameAuthResultCollect() }, completion)
}

class `CreateRoomViewModel$getRoomLabelList$1`(private val viewModel: CreateRoomViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ viewModel.getRoomLabelListCollect() }, completion)
}
