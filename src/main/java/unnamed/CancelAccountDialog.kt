package unnamed

import android.content.Context
import live.vopa.base.R

/** Asks before the account is cancelled; the confirm button runs [listener], cancel only closes. */
class CancelAccountDialog(context: Context) : BaseBindingDialog(context) {
    var listener: (() -> kotlin.Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_common

    override fun initData() {}

    override fun initView() {
        val binding = binding as DialogCommonBinding
        binding.tvMessage.setText(R.string.confirm_cancel_account)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }
}
