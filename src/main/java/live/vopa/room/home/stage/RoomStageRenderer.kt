package live.vopa.room.home.stage

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.room.R
import live.vopa.room.databinding.RoomFragmentStageBinding
import live.vopa.room.home.presentation.RoomHomeContacts
import unnamed.RoomHomeEffect
import unnamed.RoomHomeUiState

/**
 * Draws the room home state on the stage header (owner avatar, room name and number, the first
 * online users' avatars, online count, favorite)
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
    private val onlineAvatars = object : BaseQuickAdapter<Pair<String?, String?>, BaseViewHolder>(R.layout.item_room_online_user_avatar) {
        override fun convert(holder: BaseViewHolder, item: Pair<String?, String?>) {
            (holder.itemView as FramedAvatarView).bindAvatar(item.first, item.second)
        }
    }

    init {
        with(binding.roomStageHeader) {
            onlineUserList.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
            onlineUserList.adapter = onlineAvatars
            onlineAvatars.setOnItemClickListener { _, _, _ -> showRoomInfo() }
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
            roomIdView.text = root.context.getString(R.string.room_header_id, snapshot.roomCode)
            // The first online users' avatars, with their frames.
            onlineAvatars.setList(snapshot.onlineAvatars.mapIndexed { i, avatar -> avatar to snapshot.onlineSpecials.getOrNull(i) })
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
