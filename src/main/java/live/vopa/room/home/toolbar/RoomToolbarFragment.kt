package live.vopa.room.home.toolbar

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.room.gift.combo.RoomGiftComboViewModel

/**
 * The room's bottom toolbar (mic, speaker, gifts, games, chat input), put by RoomHomeFragment in
 * its room_toolbar container. Its buttons act through ToolbarActionProvider.
 */
class RoomToolbarFragment : Fragment(R.layout.room_fragment_toolbar) {
    /** The room joined when the toolbar was made; a toolbar never outlives its room screen. */
    @JvmField
    val roomId: String? = RoomManager.roomId

    /** Shared with the effect layer through the home fragment, so both see the same gift combo. */
    @JvmField
    val giftComboViewModel: Lazy<RoomGiftComboViewModel> =
        viewModels(ownerProducer = { requireParentFragment() })
}
