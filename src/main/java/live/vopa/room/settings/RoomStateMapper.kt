package live.vopa.room.settings

import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.room.databinding.RoomManagementFragmentBinding
import unnamed.RoomManagers
import unnamed.UiState11

/** Puts the room management state on the screen. */
object RoomStateMapper {

    /**
     * The password dialog's result: the room has a password exactly when [password] is not empty.
     * The room's password status takes it, and the management page, which follows that status,
     * reloads the room for its Password row.
     */
    fun updatePasswordInfo(passwordText: String, password: String) {
        RoomManager.passwordStatusChanged.value = password.isNotEmpty()
    }

    /**
     * Loading and failure take the whole screen only while no room is loaded, so a reload keeps the
     * shown content. The managers grid gets a new list only when the managers changed since
     * [managerSource] (the last bound ones), reported through [onManagersBound].
     */
    fun renderState(
        binding: RoomManagementFragmentBinding,
        uiState: UiState11,
        managerSource: () -> RoomManagers?,
        onManagersBound: (RoomManagers) -> Unit,
    ) {
        val room = uiState.room
        if (room == null) {
            if (uiState.loadFailed) binding.stateLayout.showError() else binding.stateLayout.showLoading()
            return
        }
        binding.stateLayout.showContent()
        binding.roomManagerCover.setCover(room.cover.orEmpty())
        binding.roomManagerCover.setReviewTip(room.coverForbid.status, room.coverForbid.expireAt.toLong())
        binding.roomManagerName.setValue(room.roomName)
        binding.roomManagerName.setReviewTip(room.nameForbid.status, room.nameForbid.expireAt.toLong())
        binding.roomManagerPlay.setValue(room.playingText)
        binding.roomManagerPlay.setReviewTip(room.playingForbid.status, room.playingForbid.expireAt.toLong())
        val context = binding.root.context
        binding.roomManagerList.setValue(context.getString(if (room.visibleInList) R.string.is_open else R.string.is_close))
        binding.roomManagerPassword.setValue(context.getString(if (room.hasPassword) R.string.is_open else R.string.is_close))
        // Requests in flight keep their item from being tapped again.
        binding.roomManagerList.isEnabled = !uiState.isRoomListUpdating
        binding.roomManagerPassword.isEnabled = !uiState.isPasswordUpdating
        binding.roomManagerCover.isEnabled = !uiState.isCoverUpdating
        val seatId = if (uiState.micSeat.selectedCount == 20) R.id.twenty_mic_seat else R.id.ten_mic_seat
        if (binding.roomRvSeatCount.checkedRadioButtonId != seatId) binding.roomRvSeatCount.check(seatId)
        binding.roomRvSeatCount.isEnabled = !uiState.micSeat.isSaving
        val managers = uiState.roomManagers
        binding.managerTv.isEnabled = managers.canManage
        if (managerSource() != managers) {
            (binding.managerRv.adapter as? RoomManagerGridAdapter)?.submitList(managers.items)
            onManagersBound(managers)
        }
    }
}
