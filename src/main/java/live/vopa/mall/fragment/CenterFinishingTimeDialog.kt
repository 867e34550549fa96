package live.vopa.mall.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A centred notice (messageRes) with a close button and, when showOpen is set, an open button;
 * each button runs the listener set for it.
 */
class CenterFinishingTimeDialog(
    private val messageRes: Int = 0,
    private val showOpen: Boolean = false,
) : DialogFragment() {

    private var onClose: (() -> Unit)? = null
    private var onOpen: (() -> Unit)? = null

    fun setCloseClickListener(listener: () -> Unit) {
        onClose = listener
    }

    fun setOpenClickListener(listener: () -> Unit) {
        onOpen = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setNegativeButton(android.R.string.cancel) { _, _ -> onClose?.invoke() }
        if (messageRes != 0) builder.setMessage(messageRes)
        if (showOpen) builder.setPositiveButton(android.R.string.ok) { _, _ -> onOpen?.invoke() }
        return builder.create()
    }
}
