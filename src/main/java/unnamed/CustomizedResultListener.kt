package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import live.vopa.room.gift.customized.CustomizedContentFragment
import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel

/**
 * The customized-gift screen's dialog answers: [kind] 0 is the submit confirmation
 * (CoreTipCheckDialogFragment), whose confirm sends the pending submission; [kind] 1 is the
 * submit-success dialog (CoreDisplayActionDialogFragment), whose button leaves the screen.
 * Answers of other dialogs under the same request keys are ignored.
 */
class CustomizedResultListener(
    private val fragment: CustomizedContentFragment,
    private val kind: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The fragment's own view model (the one it gets by viewModels()).
        val viewModel = ViewModelProvider(fragment)[CustomizedGiftViewModel::class.java]
        if (kind == 0) {
            if (result.getString("CoreTipCheckDialogFragment.KEY_DIALOG_ID") != "customized_gift_submission") return
            if (result.getString("CoreTipCheckDialogFragment.KEY_ACTION") != "confirm") return
            viewModel.confirmSubmit()
        } else {
            if (result.getString("CoreDisplayActionDialogFragment.KEY_DIALOG_ID") != "customized_gift_submission_success") return
            if (result.getString("CoreDisplayActionDialogFragment.KEY_ACTION") != "primary") return
            viewModel.close()
        }
    }
}
