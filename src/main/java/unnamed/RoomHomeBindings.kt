package unnamed

import live.vopa.room.databinding.RoomFragmentHomeBinding

/** Shows the room's online count as the snapshot gives it. */
fun RoomFragmentHomeBinding.bindCount(count: String) {
    onlineCountView.text = count
}
