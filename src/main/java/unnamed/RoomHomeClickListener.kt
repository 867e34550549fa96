package unnamed

import android.view.View
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment
import live.vopa.room.home.RoomHomeFragment

/** Clicks on the room home screen, chosen by [kind]: 0 the retry view, 1 the lucky-card entry. */
class RoomHomeClickListener(val fragment: RoomHomeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.presentationViewModel.retryRoom()
            // Tagged with its simple class name, the tag the draw result looks it up by.
            else -> if (!fragment.childFragmentManager.isStateSaved) {
                RoomLuckyGiftCardDialogFragment.newInstance().show(
                    fragment.childFragmentManager,
                    RoomLuckyGiftCardDialogFragment::class.java.simpleName,
                )
            }
        }
    }
}
