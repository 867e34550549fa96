package unnamed

import android.view.View
import live.vopa.index.fragment.MineRoomFragment

/**
 * Taps on the "my rooms" page: 0 (the room card's arrow), 1 (create room) and 2 (start a party)
 * enter the user's room or create it; 3 and 4 pick the recent or followed list; 5 (retry after a
 * failed load) loads the rooms again.
 */
class RoomClickListener(private val fragment: MineRoomFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1, 2 -> fragment.enterOrCreateRoom()
            3 -> fragment.selectTab(0)
            4 -> fragment.selectTab(1)
            5 -> fragment.roomViewModel.getMyRoom()
        }
    }
}
