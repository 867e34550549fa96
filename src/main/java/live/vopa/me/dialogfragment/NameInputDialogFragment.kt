/*
 * Shows a one-field AlertDialog for editing the room name and reports the result through a
 * callback held on the fragment instance.
 */
package live.vopa.me.dialogfragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import live.vopa.base.R as BaseR

/**
 * Asks for the room name: an input prefilled with the given name; OK hands the trimmed entry, when
 * not empty, to the listener given to [showDialog].
 */
class NameInputDialogFragment : DialogFragment() {

    /**
     * Set only by showDialog and not saved in arguments, so an instance that the FragmentManager
     * recreates has no listener, and OK then reports nothing.
     */
    private var onName: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setText(arguments?.getString(ARG_NAME)) }
        // A name of only blanks trims to empty and is dropped, while "  Lobby " reaches the
        // listener as "Lobby". Either button closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle(BaseR.string.room_names)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                input.text.toString().trim().takeIf { it.isNotEmpty() }?.let { onName?.invoke(it) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_NAME = "name"

        fun showDialog(manager: FragmentManager, name: String?, onName: ((String) -> Unit)? = null) {
            NameInputDialogFragment().apply {
                // A null name is stored as null, and setText(null) then shows an empty field.
                arguments = bundleOf(ARG_NAME to name)
                this.onName = onName
            }.show(manager, "NameInputDialogFragment")
        }
    }
}
