/*
 * Shows a centered dialog whose cancel and confirm buttons are inflated into the base layout's
 * root and wired to NoBalanceClickListener.
 */
package unnamed

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import live.vopa.base.R

class NoBalanceDialog : BaseDialogFragment<ViewDataBinding>(R.layout.common_dialog_no_balance_v1) {


    override fun initView() {

        // The dialog's layout is an empty frame: its buttons come from no_balance_dialog, added into it.
        val views = NoBalanceDialogBinding.inflate(layoutInflater, binding.root as android.view.ViewGroup, true)
        // The second argument tells the shared listener class which button fired: 0 for cancel, 1
        // for confirm.
        views.cancelButton.setOnClickListener(NoBalanceClickListener(this, 0))
        views.confirmButton.setOnClickListener(NoBalanceClickListener(this, 1))
    }

    override fun initData() {
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
    }

    override fun initListener() {
    }

}
