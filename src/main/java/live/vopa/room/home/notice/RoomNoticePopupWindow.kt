package live.vopa.room.home.notice

import android.content.Context
import android.view.LayoutInflater
import live.vopa.room.R
import unnamed.DensityUtils
import unnamed.LifecycleDismissPopup

/** The room notice popup: a popup that closes itself when its lifecycle owner stops. */
typealias RoomNoticePopupWindow = LifecycleDismissPopup

/**
 * Builds the notice popup: 215dp wide, wrap-content high, dismissed by a tap outside, and allowed
 * past the screen edges.
 */
fun RoomNoticePopupWindow(context: Context): RoomNoticePopupWindow = LifecycleDismissPopup().apply {
    contentView = LayoutInflater.from(context).inflate(R.layout.room_window_pop_notice, null)
    width = DensityUtils.dpToPx(215f)
    height = -2
    isFocusable = true
    isOutsideTouchable = true
    isTouchable = true
    isClippingEnabled = false
}
