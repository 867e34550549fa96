/*
 * Shows a two-button confirm dialog built from its arguments and reports which button was pressed.
 * Each click goes through sendAction, which posts a FragmentResult to the parent FragmentManager
 * and then calls actionListener with the same action and dialog id, so callers can use either
 * channel. Neither button dismisses the dialog in this code.
 */
package live.vopa.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.core.view.isGone
import live.vopa.core.ui.R
import unnamed.BaseDialogFragment
import unnamed.DialogTwoActionBinding
import unnamed.configureBottomSheet

/**
 * 双按钮确认弹窗。
 *
 * 用于“取消 / 确认”场景，既可以通过 [actionListener] 本地回调，
 * 也可以通过父页面 Result API 接收结果。
 */
class OnlyMessageDialogFragment : BaseDialogFragment<DialogTwoActionBinding>(DialogTwoActionBinding::inflate) {

    /**
     * Called as (action, dialogId), after the fragment result has been set.
     */
    var actionListener: ((String, String) -> Unit)? = null

    override fun initView() {
        val args = requireArguments()
        // Same flag that onCreateDialog reads; it defaults to false when missing.
        isCancelable = args.getBoolean("CoreTwoActionDialogFragment.ARG_CANCELABLE")

        val title = args.getString("CoreTwoActionDialogFragment.ARG_TITLE").orEmpty()
        binding.tvTitle.isGone = title.isBlank()
        binding.tvTitle.text = title
        binding.tvMessage.text = args.getString("CoreTwoActionDialogFragment.ARG_MESSAGE").orEmpty()
        binding.btnCancel.text = args.getString("CoreTwoActionDialogFragment.ARG_CANCEL_TEXT")
            ?: getString(R.string.core_ui_dialog_cancel)
        binding.btnConfirm.text = args.getString("CoreTwoActionDialogFragment.ARG_CONFIRM_TEXT")
            ?: getString(R.string.core_ui_dialog_confirm)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(arguments?.getBoolean("CoreTwoActionDialogFragment.ARG_CANCELABLE") ?: false)
        }
    }

    override fun initListener() {
        // 取消和确认分别映射到两种动作类型，统一经由 sendAction 分发。
        binding.btnCancel.setOnClickListener {
            sendAction(DialogActionType.CANCEL.value)
        }

        binding.btnConfirm.setOnClickListener {
            sendAction(DialogActionType.CONFIRM.value)
        }
    }

    override fun onStart() {
        super.onStart()
        configureBottomSheet(245)
    }

    /**
     * 同时通过 FragmentResult 和本地监听器分发动作。
     */
    fun sendAction(action: String) {
        // A missing dialog id is sent as an empty string, so receivers cannot tell it apart from
        // an explicit empty id.
        val dialogId = requireArguments().getString("CoreTwoActionDialogFragment.ARG_DIALOG_ID").orEmpty()
        // Results go to parentFragmentManager under one fixed request key for every instance, and
        // the dialog id in the Bundle tells several dialogs apart.
        parentFragmentManager.setFragmentResult(
            "CoreTwoActionDialogFragment.REQUEST_KEY",
            Bundle().apply {
                putString("CoreTwoActionDialogFragment.KEY_DIALOG_ID", dialogId)
                putString("CoreTwoActionDialogFragment.KEY_ACTION", action)
            }
        )
        actionListener?.invoke(action, dialogId)
    }
}
