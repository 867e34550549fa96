/*
 * Builds a CommonDialog3 that asks whether to remove the entry from the blacklist, and sends its
 * clicks through ViewDelegate with code 1.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import live.vopa.base.R

class RemoveBlacklistDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CommonDialog3(requireContext())
        dialog.setMessage(getString(R.string.is_remove_black_list))
        dialog.setmOnClickListener(ViewDelegate(this, 1))
        return dialog
    }
}
