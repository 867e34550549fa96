package unnamed

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import live.vopa.base.R

class NoBalanceDialog : BaseDialogFragment<ViewDataBinding>(R.layout.common_dialog_no_balance_v1) {


    /**
     * Both buttons share TextSizeHelper and are told apart by the second argument: 0 for cancel, 1
     * for confirm.
     */
    override fun initView() {

        (binding as NoBalanceDialogBinding).cancelButton.setOnClickListener(NoBalanceClickListener(this, 0))
        (binding as NoBalanceDialogBinding).confirmButton.setOnClickListener(NoBalanceClickListener(this, 1))
    }

    override fun initData() {
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
    }

    override fun initListener() {
    }

}
