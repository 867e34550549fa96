package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import live.vopa.base.bean.room.queue.UserItem
import live.vopa.room.mic.queue.RoomSelectMicFragment

/** No-argument click guards, layout direction checks and small coroutine helpers. */
object DensityUtils2 {

    /** The shared fast-click guard for any view (see [AppUtils2.isFastDoubleClick]). */
    @JvmStatic fun isFastClick(): Boolean = AppUtils2.isFastDoubleClick(-1)
    @JvmStatic fun isReportDisabled(): Boolean = AppUtils2.isFastDoubleClick(-1)
    @JvmStatic fun isRestricted(): Boolean = AppUtils2.isFastDoubleClick(-1)
    @JvmStatic fun isSwitchLocked(): Boolean = AppUtils2.isFastDoubleClick(-1)

    @JvmStatic fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    @JvmStatic fun isLayoutRtl(view: View): Boolean = isRtl(view)

    @JvmStatic suspend fun awaitLayout(view: View) = DensityUtils.awaitLayout(view)

    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Opens the seat picker for user over fragment: seatCount seats, lockedSeats locked, pendingSeats taken. */
    @JvmStatic
    fun showSortDialog(fragment: Fragment, user: UserItem, seatCount: Int, lockedSeats: Set<Int>, pendingSeats: Set<Int>, isInvite: Boolean) {
        val dialog = RoomSelectMicFragment()
        dialog.selectedUser = user
        dialog.isInvite = isInvite
        dialog.seatCount = seatCount
        dialog.lockedSeats = lockedSeats
        dialog.pendingSeats = pendingSeats
        dialog.show(fragment.childFragmentManager, "RoomSelectMicFragment")
    }
}
