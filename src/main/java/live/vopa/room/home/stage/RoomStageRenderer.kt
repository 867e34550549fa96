package live.vopa.room.home.stage

import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.room.databinding.RoomFragmentStageBinding
import live.vopa.room.home.presentation.RoomHomeContacts
import unnamed.RoomHomeEffect
import unnamed.RoomHomeUiState

/**
 * Draws the room home state on the stage header (owner avatar, room name, online count, favorite)
 * and wires its taps to the stage actions: owner card, minimize/quit, online users, favorite and
 * ranking. A priority event asks for a charm refresh (throttled by [charmRefresh] itself).
 */
class RoomStageRenderer(
    private val binding: RoomFragmentStageBinding,
    private val showUserCard: () -> Unit,
    showRoomSession: () -> Unit,
    showRoomInfo: () -> Unit,
    toggleFavorite: () -> Unit,
    showRankingKey: () -> Unit,
    private val charmRefresh: () -> Unit,
) {
    init {
        with(binding.roomStageHeader) {
            ownerView.setOnClickListener { showUserCard() }
            quitView.setOnClickListener { showRoomSession() }
            onlineUserList.setOnClickListener { showRoomInfo() }
            onlineCountView.setOnClickListener { showRoomInfo() }
            favoriteView.setOnClickListener { toggleFavorite() }
            rankingView.setOnClickListener { showRankingKey() }
        }
    }

    fun showUserCard() = showUserCard.invoke()

    fun render(state: RoomHomeUiState) {
        val snapshot = state.snapshot
        with(binding.roomStageHeader) {
            titleView.text = snapshot.roomName
            onlineCountView.text = snapshot.roomOnlineCount
            (ownerView as? FramedAvatarView)?.bindAvatar(snapshot.roomOwner?.headPicture, null)
            // Selected shows a favorited room; taps wait while a favorite request is running.
            favoriteView.isSelected = snapshot.favorite
            favoriteView.isEnabled = !state.isFavoriteSubmitting
        }
    }

    fun onPriorityEvent(effect: RoomHomeEffect) {
        if (effect == RoomHomeContacts.Effect.Priority) charmRefresh()
    }
}
