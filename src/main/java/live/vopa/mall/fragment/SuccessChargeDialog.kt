package live.vopa.mall.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Tells the user a purchase went through: content, then daiShi on the next line. */
class SuccessChargeDialog(
    private val content: String = "",
    private val daiShi: String = "",
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(if (daiShi.isEmpty()) content else "$content\n$daiShi")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
