/*
 * Shows a confirmation dialog about one user, taking the title, message, button labels and
 * cancelability from arguments and reading the user model as a Serializable under ARG_USER. The
 * nickname falls back to the display id and then the user id. The avatar starts as the launcher
 * icon until the optional avatarBinder replaces it. Cancel and confirm clicks go through
 * UserConfirmClickListener. sendResult publishes the chosen action, with the dialog id and user
 * fields, as a fragment result and then calls the optional resultListener.
 */
package live.vopa.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import live.vopa.core.ui.R
import live.vopa.core.ui.databinding.CoreUiDialogUserConfirmBinding
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel
import unnamed.BaseDialogFragment2
import unnamed.CpActionHandler
import unnamed.MultiCaseFunction
import unnamed.ActivityStack
import unnamed.loadFrame
import unnamed.UserConfirmClickListener

private const val ARG_DIALOG_ID = "CoreUserConfirmDialogFragment.ARG_DIALOG_ID"
private const val ARG_USER = "CoreUserConfirmDialogFragment.ARG_USER"
private const val ARG_TITLE = "CoreUserConfirmDialogFragment.ARG_TITLE"
private const val ARG_MESSAGE = "CoreUserConfirmDialogFragment.ARG_MESSAGE"
private const val ARG_CONFIRM_TEXT = "CoreUserConfirmDialogFragment.ARG_CONFIRM_TEXT"
private const val ARG_CANCEL_TEXT = "CoreUserConfirmDialogFragment.ARG_CANCEL_TEXT"
private const val ARG_CANCELABLE = "CoreUserConfirmDialogFragment.ARG_CANCELABLE"

class UserConfirmDialogFragment :
    BaseDialogFragment2<CoreUiDialogUserConfirmBinding>(CoreUiDialogUserConfirmBinding::inflate) {
    /**
     * Both callbacks are plain fields rather than arguments, so an instance recreated by the
     * system starts with them null, and only the fragment result reaches the caller.
     */
    var avatarBinder: MultiCaseFunction? = null
    var resultListener: CpActionHandler? = null

    override fun initView() {
        val bundle = requireArguments()
        val user =
            requireArguments().getSerializable(ARG_USER)
                    as
                    CoreDialogUserUiModel
        val userId = user.userId
        val displayId = user.displayId
        // getBoolean returns false for a missing key, so the dialog cannot be cancelled with back
        // unless the caller passed true.
        this.setCancelable(bundle.getBoolean(ARG_CANCELABLE))
        this.binding.tvTitle.text = bundle.getString(ARG_TITLE).orEmpty()
        var nickName = user.nickname
        // For example, a blank nickname with a null displayId and userId "42" shows "42"; with
        // displayId "8888" it shows "8888".
        if (nickName.isNullOrBlank()) {
            nickName = if (displayId.isNullOrBlank()) userId else displayId
        }
        this.binding.tvNickname.text = nickName
        this.binding.userCodeView.setCode(
            if (displayId.isNullOrBlank()) userId else displayId,
            user.isGoodNumber
        )
        this.binding.tvMessage.text = bundle.getString(ARG_MESSAGE).orEmpty()
        this.binding.btnCancel.text =
            bundle.getString(ARG_CANCEL_TEXT) ?: this.getString(R.string.core_ui_dialog_cancel)
        this.binding.btnConfirm.text =
            bundle.getString(ARG_CONFIRM_TEXT) ?: this.getString(R.string.core_ui_dialog_confirm)
        this.binding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
        // The default image is set before the binder runs, so a binder that loads later or does
        // nothing still leaves a visible avatar.
        this.avatarBinder?.invoke(this.binding.ivAvatar, user)
        this.binding.avatarFrame.loadFrame(
            user.avatarFrameUrl,
            null
        )
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val args = this.arguments
        val defaultCancelable = false
        // This reads the same key as ARG_CANCELABLE, and both missing arguments and a missing key
        // give false. Touching outside therefore dismisses the dialog only when the caller passed
        // true.
        dialog.setCanceledOnTouchOutside(args?.getBoolean("CoreUserConfirmDialogFragment.ARG_CANCELABLE")
            ?: defaultCancelable)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        ActivityStack.applyWindowLayout(
            this,
            245,
            0,
            6
        )
    }

    override fun initListener() {
        this.binding.btnCancel.setOnClickListener(UserConfirmClickListener(this, 0))
        this.binding.btnConfirm.setOnClickListener(UserConfirmClickListener(this, 1))
    }

    /**
     * The user is read from arguments again here, and requireArguments throws if no arguments were
     * set.
     */
    fun sendResult(action: String) {
        val user =
            this.requireArguments().getSerializable(ARG_USER)
                    as
                    CoreDialogUserUiModel
        val bundle = Bundle().apply {
            putString(
                "CoreUserConfirmDialogFragment.KEY_DIALOG_ID",
                requireArguments().getString(ARG_DIALOG_ID).orEmpty()
            )
            putString("CoreUserConfirmDialogFragment.KEY_ACTION", action)
            putString("CoreUserConfirmDialogFragment.KEY_USER_ID", user.userId)
            putString(
                "CoreUserConfirmDialogFragment.KEY_USER_DISPLAY_ID",
                user.displayId
            )
            putString(
                "CoreUserConfirmDialogFragment.KEY_USER_NICKNAME",
                user.nickname
            )
        }
        // The fragment result goes out before resultListener is invoked, so both the
        // parent-manager listener and the direct callback receive the same action for the same
        // user.
        this.parentFragmentManager.setFragmentResult(
            "CoreUserConfirmDialogFragment.REQUEST_KEY",
            bundle
        )
        this.resultListener?.invoke(action, user)
    }
}
