package live.vopa.room.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import live.vopa.room.settings.administrators.RoomManagerListFragment
import live.vopa.room.settings.administrators.RoomManagerRemoveConfirmDialogFragment
import live.vopa.room.settings.password.RoomPasswordSetDialogFragment
import unnamed.AddManagerEvent
import unnamed.SetPasswordEvent
import unnamed.ShowAddManagerEvent
import unnamed.ShowMessageEvent2
import unnamed.ToastUtils

/** Handles the room management view model's one-off events on the screen's child fragments. */
object RoomManagementEvents {

    fun render(fragmentManager: FragmentManager, event: Any?, closePage: () -> Unit) {
        when (event) {
            // A blank message falls back to the event's string.
            is ShowMessageEvent2 ->
                if (event.message.isNullOrBlank()) ToastUtils.showShort(event.fallbackRes) else ToastUtils.show(event.message)
            is SetPasswordEvent -> fragmentManager.showOnce(
                RoomPasswordSetDialogFragment(), "RoomPasswordSetDialogFragment",
                bundleOf("hidePwd" to false, "roomId" to event.roomId)
            )
            is ShowAddManagerEvent -> fragmentManager.showOnce(
                RoomManagerListFragment(), "RoomManagerListFragment",
                bundleOf("roomId" to event.roomId, "mode" to "CANDIDATES")
            )
            // Asks to confirm removing this manager; the answer comes back as
            // "room_manager_removal_confirmation".
            is AddManagerEvent -> fragmentManager.showOnce(
                RoomManagerRemoveConfirmDialogFragment(), "RoomManagerRemoveConfirmDialogFragment",
                bundleOf("room_id" to event.roomId, "user_id" to event.userId)
            )
        }
    }

    // Showing after the state is saved would throw, and the tag lookup keeps a second copy away.
    private fun FragmentManager.showOnce(dialog: DialogFragment, tag: String, args: android.os.Bundle) {
        if (isStateSaved || findFragmentByTag(tag) != null) return
        dialog.arguments = args
        dialog.show(this, tag)
    }
}
