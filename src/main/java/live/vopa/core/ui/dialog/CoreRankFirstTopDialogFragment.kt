/*
 * Shows a dialog that announces a rank clamped to 1..3, highlights that rank inside a message, and
 * shows an avatar through an optional caller-supplied loader. Four click targets all lead to one
 * add-friend handler. That handler reports the action in two ways: first as a fragment result on
 * the parent fragment manager under REQUEST_KEY, then through the optional callback, and after
 * that it dismisses if the arguments ask for it. Every setting is read with requireArguments, so
 * the fragment needs an arguments Bundle to be present.
 */
package live.vopa.core.ui.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Window
import android.widget.ImageView
import live.vopa.core.ui.R
import live.vopa.core.ui.databinding.CoreUiDialogRankFirstTopBinding
import unnamed.ActivityStack
import unnamed.BaseDialogFragment
import androidx.core.text.BidiFormatter

class CoreRankFirstTopDialogFragment : BaseDialogFragment<CoreUiDialogRankFirstTopBinding>(
    CoreUiDialogRankFirstTopBinding::inflate,
) {

    /**
     * Receives the dialog id, or an empty string, after the fragment result has been posted. It is
     * a plain field and not part of the arguments, so a recreated fragment starts with it null.
     */
    var addFriendCallback: ((String) -> Unit)? = null

    /**
     * Gets the avatar view and the URL, which may be null; when this is null the launcher icon is
     * shown instead.
     */
    var avatarLoader: ((ImageView, String?) -> Unit)? = null

    override fun initView() {
        // getLong returns 0 for a missing key, so an absent rank shows as 1 and a rank of 7 shows
        // as 3.
        val rank = requireArguments()
            .getLong(ARG_RANK)
            .coerceIn(DEFAULT_RANK.toLong(), MAX_RANK.toLong())
        val avatarUrl = requireArguments().getString(ARG_AVATAR_URL)
        // The same formatted text goes into tvRank and is searched for in the message to place the
        // highlight.
        val rankText = getString(R.string.core_ui_rank_first_top_rank_format, rank.toString())
        val cancelable = requireArguments().getBoolean(ARG_CANCELABLE)
        // A missing flag reads as false, so the dialog is not cancelable by default.
        isCancelable = cancelable
        binding.tvRank.text = rankText
        binding.messageContainer.text = buildMessageWithStyledMentions(
            rankText = rankText,
        )

        // The mutable property is copied to a local so that the null check applies to the call.
        val loader = avatarLoader
        if (loader != null) {
            loader(binding.ivAvatar, avatarUrl)
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With no arguments at all this defaults to true, but a Bundle that lacks the key gives
        // false.
        dialog.setCanceledOnTouchOutside(arguments?.getBoolean(ARG_CANCELABLE) ?: true)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Window styling is done here because the dialog window exists once onCreateDialog has
        // run.
        ActivityStack.applyDialogWindowStyle(this, 360, 80, 0.72f)
    }

    override fun initListener() {
        binding.btnPrimary.setOnClickListener { notifyAddFriend() }
        binding.flAddLayout.setOnClickListener { notifyAddFriend() }
        binding.ivAddFriend.setOnClickListener { notifyAddFriend() }
        binding.btnRankFirstFriend.setOnClickListener { notifyAddFriend() }
    }

    /**
     * Order matters: listeners of the fragment result see it before the callback runs. Dismissal
     * uses the state-loss variant so that it does not throw after the state has been saved.
     */
    fun notifyAddFriend() {
        val dialogId = requireArguments().getString(ARG_DIALOG_ID).orEmpty()
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            Bundle().apply {
                putString(KEY_DIALOG_ID, dialogId)
                putString(KEY_ACTION, "add_friend")
            },
        )
        addFriendCallback?.invoke(dialogId)
        if (requireArguments().getBoolean(ARG_DISMISS_ON_PRIMARY)) {
            dismissAllowingStateLoss()
        }
    }

    // Formats the message with the bidi-wrapped rank and highlights the rank text in it.
    private fun buildMessageWithStyledMentions(
        rankText: String,
    ): CharSequence {
        // Wrapping keeps the rank's text direction isolated when it is placed inside right-to-left
        // message text.
        val wrappedRank = BidiFormatter.getInstance().unicodeWrap(rankText)
        val message: CharSequence = getString(R.string.core_ui_rank_first_top_message_format, wrappedRank)
        // The search uses the unwrapped text, which stays contiguous inside the wrapped form; if
        // the format string leaves it out, the message is returned without styling.
        val rankIndex = message.indexOf(rankText)
        if (rankIndex < 0) return message

        // Colour and bold cover the same range, which is exactly the length of the rank text.
        return SpannableString(message).apply {
            setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.core_ui_rank_first_top_highlight)),
                rankIndex,
                rankIndex + rankText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                rankIndex,
                rankIndex + rankText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    companion object {
        /**
         * The public keys are the contract for parent listeners; the ARG keys stay private.
         */
        const val REQUEST_KEY = "CoreRankFirstTopDialogFragment.REQUEST_KEY"
        const val KEY_DIALOG_ID = "CoreRankFirstTopDialogFragment.KEY_DIALOG_ID"
        const val KEY_ACTION = "CoreRankFirstTopDialogFragment.KEY_ACTION"

        private const val ARG_AVATAR_URL = "CoreRankFirstTopDialogFragment.ARG_AVATAR_URL"
        private const val ARG_RANK = "CoreRankFirstTopDialogFragment.ARG_RANK"
        private const val ARG_DIALOG_ID = "CoreRankFirstTopDialogFragment.ARG_DIALOG_ID"
        private const val ARG_CANCELABLE = "CoreRankFirstTopDialogFragment.ARG_CANCELABLE"
        private const val ARG_DISMISS_ON_PRIMARY = "CoreRankFirstTopDialogFragment.ARG_DISMISS_ON_PRIMARY"
        /**
         * DEFAULT_RANK is used as the lower bound of the rank clamp.
         */
        private const val DEFAULT_RANK = 1
        private const val MAX_RANK = 3
    }
}
