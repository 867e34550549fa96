package unnamed

import android.view.View
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.home.overlay.RoomOverlayHost

/**
 * One layout-change listener for several owners (merged class); [kind] picks the owner's
 * reaction: 1 = the chat's CP row container was laid out (the one-line summary may take the
 * row's width less the arrow), 2 = the rank list laid out the restored scroll (scroll saving
 * resumes and the one-shot listener goes), 6 = the room home's content was laid out (start
 * waiting for its first frame), 7 = the room overlays follow the content view.
 */
class CpLayoutListener(val owner: Any, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        when (kind) {
            1 -> with((owner as CpHomeBinder).binding) {
                if (right - left != oldRight - oldLeft) summaryText.maxWidth = v.width - expandButton.width
            }
            2 -> with(owner as CustomizedGiftRankPresenter) {
                pendingPeriod = null
                removeHeaderLayoutListener()
            }
            6 -> (owner as RoomHomeFragment).contentFirstFrame.start()
            7 -> (owner as RoomOverlayHost).updateOverlayPosition()
        }
    }
}
