/*
 * Shows a small message prompt with an optional sub-message and a confirm button that only
 * dismisses it. onStart restyles the window into a transparent, unpadded, centred wrap-content box
 * with a dimmed background. No result or callback is sent.
 */
package live.vopa.core.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isGone
import live.vopa.core.ui.R
import unnamed.BaseDialogFragment
import unnamed.DialogPromptBinding

/**
 * 轻量提示弹窗，使用透明窗口背景。
 */
class PromptDialogFragment : BaseDialogFragment<DialogPromptBinding>(DialogPromptBinding::inflate) {

    override fun initView() {
        val args = requireArguments()
        isCancelable = args.getBoolean("CorePromptDialogFragment.ARG_CANCELABLE")

        binding.tvMessage.text = args.getString("CorePromptDialogFragment.ARG_MESSAGE").orEmpty()
        val subMessage = args.getString("CorePromptDialogFragment.ARG_SUB_MESSAGE").orEmpty()
        binding.tvSubMessage.text = subMessage
        // A null or blank sub-message hides its view.
        binding.tvSubMessage.isGone = subMessage.isBlank()
        binding.btnConfirm.text = args.getString("CorePromptDialogFragment.ARG_CONFIRM_TEXT")
            ?: getString(R.string.core_ui_prompt_confirm)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(arguments?.getBoolean("CorePromptDialogFragment.ARG_CANCELABLE") ?: false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Zero decor padding together with the transparent background lets the layout's own
            // shape define the visible edges.
            decorView.setPadding(0, 0, 0, 0)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // attributes is reassigned rather than only mutated, so the window applies the new
            // width, height, gravity and dim amount.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                // Takes effect only because FLAG_DIM_BEHIND is added above.
                dimAmount = 0.62f
            }
        }
    }

    override fun initListener() {
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }
}
