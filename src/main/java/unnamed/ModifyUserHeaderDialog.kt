/*
 * Shows a 268dp panel pinned to the bottom of the screen with icon, photo and cancel choices. Icon
 * and photo report their choice to onSelectClickListener and then dismiss the dialog. If no
 * listener is set, the choice is dropped. Cancel only dismisses.
 */
package unnamed

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import android.view.Window
import live.vopa.me.R

class ModifyUserHeaderDialog : BaseDialogFragment<ViewDataBinding>(R.layout.me_modify_user_header_dialog_view) {

    var onSelectClickListener: OnSelectClickListener? = null

    override fun initView() {

    }

    override fun initListener() {
        (binding() as ModifyUserHeaderDialogBinding).iconOption.setOnClickListener {
            // The listener is notified before the dialog is dismissed.
            this.onSelectClickListener?.onSelect(OnSelectClickListener.SelectItem.SELECT_ICON)
            this@ModifyUserHeaderDialog.dismissAllowingStateLoss()
        }
        (binding() as ModifyUserHeaderDialogBinding).photoOption.setOnClickListener {
            this.onSelectClickListener?.onSelect(OnSelectClickListener.SelectItem.SELECT_PHOTO)
            this@ModifyUserHeaderDialog.dismissAllowingStateLoss()
        }
       (binding() as ModifyUserHeaderDialogBinding).cancelButton.setOnClickListener {
            this@ModifyUserHeaderDialog.dismissAllowingStateLoss()
        }
    }

    override fun readArguments() {
    }

    override fun onReleaseData() {
    }

    override fun initWindow(window: Window) {
        window.setDimAmount(0.5f)
        // The height is converted from dp to pixels with CoroutineLauncher.dpToPx.
        val layoutParams: Int = CoroutineLauncher.dpToPx(268f)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            layoutParams
        )
        window.setGravity(Gravity.BOTTOM)
    }

    /**
     * This replaces any listener set earlier.
     */
    fun addOnSelectClickListener (listener: OnSelectClickListener) {
        onSelectClickListener = listener
    }
}
