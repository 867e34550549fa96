package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import live.vopa.room.R
import live.vopa.room.chat.emoji.EmojFragment

/**
 * The room toolbar's face panel as a bottom dialog: room_fragmenr_room_emoj_dialog holds one
 * EmojFragment (the toolbar sets its defaultKeyword before showing the dialog).
 */
class EmojiDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_fragmenr_room_emoj_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored dialog keeps the panel it already has.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            // The common faces (type 0), sent to the server when tapped.
            val panel = EmojFragment().apply { arguments = Bundle().apply { putInt("type", 0); putInt("isSend", 1) } }
            childFragmentManager.beginTransaction().add(R.id.container, panel).commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
