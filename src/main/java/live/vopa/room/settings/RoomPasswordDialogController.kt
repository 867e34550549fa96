/*
 * Shows the password dialog for the current room id and does nothing while no room id is known.
 */
package live.vopa.room.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import live.vopa.room.settings.password.RoomPasswordSetDialogFragment

/** Opens the room password dialog of the loaded room as a child of [fragment]. */
class RoomPasswordDialogController(
    private val fragment: Fragment,
    private val roomId: () -> String?,
) {
    fun show() {
        val id = roomId() ?: return
        val manager = fragment.childFragmentManager
        // DialogFragment.show commits a transaction, which throws after the state is saved. The
        // tag check keeps repeated taps to one dialog.
        if (manager.isStateSaved || manager.findFragmentByTag(TAG) != null) return
        RoomPasswordSetDialogFragment().apply {
            arguments = bundleOf("hidePwd" to false, "roomId" to id)
        }.show(manager, TAG)
    }

    private companion object {
        const val TAG = "RoomPasswordSetDialogFragment"
    }
}
