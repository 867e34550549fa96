/*
 * Shows a centred, undimmed, wrap-content dialog whose message comes from the "Title" argument and
 * whose confirm button is wired to dismiss it.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.hjq.toast.ToastUtils
import live.vopa.base.R

class ConflictDialogFragment : BaseDialogFragment<ConfilctFragmentDialogBinding>(
    R.layout.confilct_fragment_dialog
), View.OnClickListener {
    var title: String? = null

    override fun initView() {
        binding!!.confirmButton.setOnClickListener { view -> onClick(view) }
        // An absent or empty title hides the message view, so the dialog shows only the button.
        binding!!.messageView.visibility =
            if (title == null || title!!.length == 0) View.GONE else View.VISIBLE
        binding!!.messageView.text = title
        binding!!.confirmButton.text = getString(R.string.sure)
        isCancelable = false
    }

    override fun readArguments() {
        title = requireArguments().getString("Title")
    }

    fun onResumeExtra() {
    }

    override fun initWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ToastUtils.setGravity(Gravity.CENTER)
        window.setGravity(Gravity.CENTER)
        isDimEnabled = false
    }

    override fun onClick(view: View) {
        val id = view.id
        // Only a view with id R.id.tv_confirm dismisses; with isCancelable false, back presses and
        // outside taps leave the dialog open.
        if (id == R.id.tv_confirm) {
            dismiss()
        }
    }

    fun onViewCreatedExtra() {
    }
}
