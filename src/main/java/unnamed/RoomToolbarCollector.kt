/*
 * Routes values from a flow into a RoomToolbarFragment's toolbar views, with type picking the
 * handling. Type 0 reads a UiState and shows or hides the indicator. Any other type reads a number
 * and passes it to setCountText with the unreadCount view. equals and hashCode rely on
 * getFunctionDelegate(), which names the fragment's render or renderUnreadCount for that type, so
 * collectors for the same fragment and type compare equal.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import live.vopa.room.home.toolbar.RoomToolbarContacts
import live.vopa.room.home.toolbar.RoomToolbarFragment

class RoomToolbarCollector(
    private val fragment: RoomToolbarFragment,
    private val type: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val state = value as RoomToolbarContacts.UiState
                // GONE rather than INVISIBLE means a hidden indicator also gives up its layout
                // space.
                fragment.binding.toolbar.indicator.visibility =
                    if (state.showIndicator) View.VISIBLE else View.GONE
            }
            else -> {
                // Any Number is accepted and truncated by toInt(). For example, 3L gives 3 and 2.9
                // gives 2.
                val count = (value as Number).toInt()
                setCountText(fragment.binding.toolbar.unreadCount, count)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * A new reference is created on every call, so equals and hashCode rely on value equality of
     * AdaptedFunctionReference rather than identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (type) {
            0 -> AdaptedFunctionReference(
                2,
                fragment,
                RoomToolbarFragment::class.java,
                "render",
                "render(Llive/vopa/room/home/toolbar/RoomToolbarContacts\$UiState;)V",
                4,
            )
            else -> AdaptedFunctionReference(
                2,
                fragment,
                RoomToolbarFragment::class.java,
                "renderUnreadCount",
                "renderUnreadCount(I)V",
                4,
            )
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
