/*
 * Shows a confirmation dialog with an optional title, a message, an optional checkable tip and two
 * buttons, all filled in from the fragment arguments. Each button gets a TipDialogButtonListener
 * built with this fragment and 0 or 1. sendResult packs the dialog id, the action string and the
 * tip's current checked state into a bundle. It then posts the bundle to parentFragmentManager
 * under a fixed request key, so the result reaches whatever listener is registered there with that
 * key.
 */
package live.vopa.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import live.vopa.core.ui.R
import live.vopa.core.ui.databinding.CommonTipCheckDialogFragmentBinding
import unnamed.ActivityStack
import unnamed.BaseDialogFragment2
import unnamed.TipDialogButtonListener

/**
 * 通用提示弹窗，带单独的勾选按钮。
 *
 * 确认 / 取消按钮由 [CommonTipCheckDialogFragment] 直接处理，结果连同勾选状态一起回传。
 */
class CommonTipCheckDialogFragment :
    BaseDialogFragment2<CommonTipCheckDialogFragmentBinding>(
        CommonTipCheckDialogFragmentBinding::inflate
    ) {

    override fun initView() {
        // Without arguments the method returns early, so the layout keeps its default texts and
        // states.
        val arguments = getArguments() ?: return
        isCancelable = arguments.getBoolean("CoreTipCheckDialogFragment.ARG_CANCELABLE", false)

        val title = arguments.getCharSequence("CoreTipCheckDialogFragment.ARG_TITLE")
        // A null or blank title, for example "  ", hides the title view completely.
        binding.title.visibility =
            if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.title.text = title

        binding.dialogContent.text = arguments.getCharSequence("CoreTipCheckDialogFragment.ARG_MESSAGE") ?: ""

        val checkText = arguments.getCharSequence("CoreTipCheckDialogFragment.ARG_CHECK_TEXT")
        binding.dialogTips.visibility =
            if (checkText.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.dialogTips.text = checkText
        // This sets only the starting state; sendResult reads the checkbox again, so the value
        // reported is whatever the user left it at.
        binding.dialogTips.isChecked = arguments.getBoolean("CoreTipCheckDialogFragment.ARG_CHECKED", false)

        // Missing button texts fall back to the module's cancel and confirm strings.
        binding.buttonCancel.text = arguments.getCharSequence("CoreTipCheckDialogFragment.ARG_CANCEL_TEXT")
            ?: getString(R.string.core_ui_dialog_cancel)
        binding.buttonConfirm.text = arguments.getCharSequence("CoreTipCheckDialogFragment.ARG_CONFIRM_TEXT")
            ?: getString(R.string.core_ui_dialog_confirm)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Reads the same argument as isCancelable, so back-press cancel and outside-touch cancel
        // are switched on or off together.
        dialog.setCanceledOnTouchOutside(
            arguments?.getBoolean("CoreTipCheckDialogFragment.ARG_CANCELABLE", false) ?: false
        )
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog window exists, so the layout can be applied to it.
        ActivityStack.applyWindowLayout(this, 311, 0, 6)
    }

    override fun initListener() {
        binding.buttonConfirm.setOnClickListener(TipDialogButtonListener(this, 0))
        binding.buttonCancel.setOnClickListener(TipDialogButtonListener(this, 1))
    }

    /**
     * 单一结果出口：回传 dialogId / action / 勾选状态。
     */
    fun sendResult(action: String) {

        // A missing dialog id is sent as an empty string rather than null.
        val dialogId = arguments?.getString("CoreTipCheckDialogFragment.ARG_DIALOG_ID").orEmpty()
        val bundle = android.os.Bundle().apply {
            putString("CoreTipCheckDialogFragment.KEY_DIALOG_ID", dialogId)
            putString("CoreTipCheckDialogFragment.KEY_ACTION", action)
            putBoolean("CoreTipCheckDialogFragment.KEY_CHECKED", binding.dialogTips.isChecked)
        }
        // The bundle goes to the parent fragment manager, so a listener must be registered there
        // with this same request key to receive it.
        parentFragmentManager.setFragmentResult("CoreTipCheckDialogFragment.REQUEST_KEY", bundle)
        if (action == "confirm") {
        }
    }
}
