package unnamed

import android.view.LayoutInflater
import live.vopa.room.R
import live.vopa.room.mic.singing.SingerUserInfoDialogFragment

/**
 * Builds the singer card's "more" menu on first use, by [kind]: 0 the menu's view
 * (room_singer_user_menu), 1 the popup window that shows that view.
 */
class SingerPopupInitializer(private val fragment: SingerUserInfoDialogFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> LayoutInflater.from(fragment.requireContext()).inflate(R.layout.room_singer_user_menu, null)
        else -> CustomPopWindow(fragment.menuContent)
    }
}
