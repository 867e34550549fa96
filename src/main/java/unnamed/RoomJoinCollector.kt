/*
 * Collects one of two flows for RoomJoinActivity. Mode 0 casts each value to EntryLoadingUiState
 * and calls updatePlaceholder. Any other mode passes the value to handleJoinState as a State, or
 * as null when the value is not a State. equals and hashCode compare the function reference chosen
 * by mode, so two collectors on the same activity compare equal whenever both use mode 0 or both
 * use some other mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import live.vopa.base.bean.room.JoinRoomResult
import live.vopa.base.net.State
import live.vopa.room.RoomJoinActivity

class RoomJoinCollector(
    val activity: RoomJoinActivity,
    val mode: Int
) : FlowCollector<Any?>, FunctionAdapter {
    /**
     * Mode 0 renders the entry loading state. Any other mode passes the value to handleJoinState,
     * and the view model's initial false (no result yet) passes as null.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // In mode 0 this is a hard cast, so a value of any other type throws
            // ClassCastException.
            0 -> activity.updatePlaceholder(value as EntryLoadingUiState)
            else -> @Suppress("UNCHECKED_CAST") activity.handleJoinState(value as? State<JoinRoomResult>)
        }
    }

    /**
     * This does not check the concrete class. Any FlowCollector that is also a FunctionAdapter
     * with an equal delegate matches, and modes 2 and 7 count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    /**
     * A new reference is built on each call, and equality relies on AdaptedFunctionReference
     * comparing the receiver, owner, name and signature.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (mode) {
            0 ->
                AdaptedFunctionReference(
                    2,
                    activity,
                    RoomJoinActivity::class.java,
                    "renderEntryLoading",
                    "renderEntryLoading(Llive/vopa/room/entry/RoomEntryLoadingContacts\$UiState;)V",
                    4
                )
            else ->
                AdaptedFunctionReference(
                    2,
                    activity,
                    RoomJoinActivity::class.java,
                    "handleJoinState",
                    "handleJoinState(Llive/vopa/base/net/State;)V",
                    4
                )
        }
    }

    /**
     * The hash is derived from the same delegate as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
