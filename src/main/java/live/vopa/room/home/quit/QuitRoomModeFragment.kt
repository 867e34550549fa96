/*
 * This dialog sits at the top of the screen and lets the user either leave or minimize the room,
 * returning the choice as a fragment result. submitQuitMode rebuilds the room session from the
 * dialog's arguments and pops this destination. Only after that does it post the result under
 * room_home_quit_mode_result, carrying the room id, session version and quit-mode name. The
 * submitting flag and the disabled buttons keep a second tap from posting twice.
 */
package live.vopa.room.home.quit

import android.os.Bundle
import android.view.Gravity
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import live.vopa.room.R
import live.vopa.room.databinding.QuitRoomModeFragmentBinding
import live.vopa.room.home.presentation.RoomHomeContacts
import unnamed.BaseDialogFragment
import unnamed.RoomSession

internal class QuitRoomModeFragment : BaseDialogFragment<QuitRoomModeFragmentBinding>(QuitRoomModeFragmentBinding::inflate) {
    private var submitting = false

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.TOP
            window.attributes = params
            // Insets are requested again after the window attributes change.
            ViewCompat.requestApplyInsets(binding.root)
        }
    }

    override fun initListener() {
        binding.quitRoom.setOnClickListener {
            submitQuitMode(RoomHomeContacts.QuitMode.LEAVE)
        }
        binding.floatWindowsRoom.setOnClickListener {
            submitQuitMode(RoomHomeContacts.QuitMode.MINIMIZE)
        }
        // A tap on the root closes the dialog without posting a result.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    private fun submitQuitMode(quitMode: RoomHomeContacts.QuitMode) {
        // Ignored while a choice is in progress, when the fragment is not added, or once the
        // manager's state is saved.
        if (submitting || !isAdded || parentFragmentManager.isStateSaved) {
            return
        }
        val args = arguments
        // A missing version reads as -1, so a blank id or a negative version leads to dismissal
        // with no result.
        val room = args?.getString("roomId")?.takeIf { !it.isBlank() }?.let { roomId ->
            args.getLong("roomSessionVersion", -1L).takeIf { version -> version >= 0L }?.let { version ->
                RoomSession(roomId = roomId, version = version)
            }
        }
        if (room == null) {
            dismiss()
            return
        }
        val navController = findNavController()
        // Proceeds only when this dialog is the top destination, so the pop below removes this
        // dialog and not another screen.
        if (navController.currentBackStackEntry?.destination?.id != R.id.quitRoomModeFragment) {
            return
        }
        submitting = true
        binding.quitRoom.isEnabled = false
        binding.floatWindowsRoom.isEnabled = false
        // If the pop fails, the buttons are re-enabled and no result is sent.
        if (!navController.popBackStack()) {
            submitting = false
            binding.quitRoom.isEnabled = true
            binding.floatWindowsRoom.isEnabled = true
            return
        }
        parentFragmentManager.setFragmentResult(
            "room_home_quit_mode_result",
            Bundle().apply {
            putString("roomId", room.roomId)
            putLong("roomSessionVersion", room.version)
            putString("quitMode", quitMode.name)
        })
    }
}
