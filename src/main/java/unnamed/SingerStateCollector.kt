package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.base.net.showErrorToast
import live.vopa.room.mic.singing.SingerUserInfoDialogFragment

/**
 * The singer card's collector of one UserInfoViewModel request flow, by [kind] (the card's order):
 * 0 shut up, 1 kick out, 2 change my seat, 3 friend list, 4 bao down seat, 5 friend search,
 * 6 share room. A success toasts its message; the seat and room actions (0, 1, 2, 4) then close
 * the card. A failure toasts the error. The flows start at false, which is ignored.
 */
class SingerStateCollector(private val fragment: SingerUserInfoDialogFragment, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is State.Success<*> -> {
                if (value.msg.isNotBlank()) ToastUtils2.show(value.msg)
                if (kind == 0 || kind == 1 || kind == 2 || kind == 4) fragment.dismissAllowingStateLoss()
            }
            is State.Error -> showErrorToast(value)
            else -> kotlin.Unit
        }
    }
}
