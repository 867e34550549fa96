/*
 * A confirmation dialog for removing a CP relation. It sizes its window, shows an optional day
 * count taken from its arguments, and renders the view model's UI state while the view is resumed.
 * It turns view-model effects into a toast. onStart calls refresh and onStop cancels the countdown
 * job. When the status becomes REMOVED, it posts a fragment result carrying the relation id and
 * dismisses itself. The resultShown flag makes the switch to the confirm layout happen once per
 * view and is reset when the view is destroyed.
 */
package live.vopa.cp.dialog.remove

import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.hjq.toast.ToastUtils
import live.vopa.core.common.ktx.TextGradientDirection
import live.vopa.core.ui.ext.collect as collectWithLifecycle
import live.vopa.cp.R
import unnamed.BaseDialogFragment2
import unnamed.CpRemoveClickListener
import unnamed.CpRemoveDialogBinding
import unnamed.CpRemoveUiState
import unnamed.applyText
import unnamed.applyTextGradient

class CpRemoveDialogFragment : BaseDialogFragment2<CpRemoveDialogBinding>(CpRemoveDialogBinding::inflate) {

    val viewModel: CpRemoveViewModel by viewModels()
    private var resultShown: Boolean = false

    override fun initWindow(window: Window) {
        // Leaves 24dp on each side and caps the width at 323dp. For example, a 1080px screen at
        // density 3 gives margin 144, screen 936 and max 969, so the width is 936px.
        val margin = resources.getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_24) * 2
        val max = resources.getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_323)
        val screen = resources.displayMetrics.widthPixels - margin
        window.setLayout(minOf(screen, max), ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun initView() {
        listOf(binding.cpRemoveTitle, binding.cpRemoveContinue, binding.cpKeep, binding.cpRemove).forEach { button ->
            button.applyText(button.text)
        }
        // The containsKey check makes a missing argument give null rather than getLong's default
        // of 0, so the days container is hidden (8 is GONE, 0 is VISIBLE).
        val days = arguments?.takeIf { it.containsKey(ARG_DAYS) }?.getLong(ARG_DAYS)
        binding.cpRemoveDays.daysContainer.visibility = if (days != null) 0 else 8
        days?.let {
            binding.cpRemoveDays.daysText.applyTextGradient(
                arrayOf("#FFD77B", "#FFFFFF"),
                TextGradientDirection.TOP_TO_BOTTOM,
                2,
            )
            binding.cpRemoveDays.daysText.applyText(
                resources.getQuantityString(
                    R.plurals.cp_together_days,
                    it.coerceIn(0, Int.MAX_VALUE.toLong()).toInt(),
                    it.toString(),
                ),
            )
        }
    }

    override fun isCancelableOnOutsideTouch(): Boolean = false

    override fun onDestroyView() {
        // A recreated view starts from the inflated intro layout, so the one-time switch in render
        // must be allowed to run again.
        resultShown = false
        super.onDestroyView()
    }

    override fun initObserver() {
        // Both streams are collected only while RESUMED, so state and effects are not handled
        // while the dialog is paused.
        collectWithLifecycle(viewLifecycleOwner, viewModel.uiState, Lifecycle.State.RESUMED, action = ::render)
        collectWithLifecycle(viewLifecycleOwner, viewModel.effects, Lifecycle.State.RESUMED) {
            ToastUtils.setView(live.vopa.base.R.layout.common_custom_toast)
            ToastUtils.show(R.string.cp_action_unavailable)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start and pairs with onStop, which cancels the countdown job and
        // clears it.
        viewModel.refresh()
    }

    override fun onStop() {
        val model = viewModel
        model.countdownJob?.cancel(null)
        model.countdownJob = null
        super.onStop()
    }

    override fun initListener() {
        // The index selects which action the shared listener performs.
        binding.cpRemoveContinue.setOnClickListener(CpRemoveClickListener(this, 0))
        binding.cpKeep.setOnClickListener(CpRemoveClickListener(this, 1))
        binding.cpRemoveClose.setOnClickListener(CpRemoveClickListener(this, 2))
        binding.cpRemove.setOnClickListener(CpRemoveConfirmClickListener(this))
    }

    private fun render(state: CpRemoveUiState) {
        val authorize = state.submissionStatus
        val buf = state.countdownSeconds
        val hasData = state.showResult

        when (authorize) {
            CpRemoveContacts.SubmissionStatus.REMOVED -> {
                // Without a relation id, render returns here, so the dialog neither posts a result
                // nor dismisses.
                val id = arguments?.takeIf { it.containsKey(ARG_RELATION_ID) }?.getLong(ARG_RELATION_ID) ?: return
                // Posting the result and calling dismiss commit fragment transactions, which is
                // not allowed after state is saved, so this emission is skipped in that case.
                if (!parentFragmentManager.isStateSaved) {
                    parentFragmentManager.setFragmentResult(
                        RESULT_REMOVED,
                        Bundle().apply { putLong(ARG_RELATION_ID, id) })
                    dismiss()
                }
            }

            else -> {
                // Swaps the intro art and buttons for the confirm layout the first time the state
                // reports showResult.
                if (hasData && !resultShown) {
                    resultShown = true
                    binding.cpRemoveBackground.setImageResource(R.drawable.cp_remove_confirm_art)
                    binding.cpRemoveHeart.setImageResource(R.drawable.cp_remove_broken_hearts)
                    // Only width and height change, and reassigning the params makes the view lay
                    // out again at 127x59dp.
                    val lp = binding.cpRemoveHeart.layoutParams as ViewGroup.LayoutParams
                    lp.width = resources.getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_127)
                    lp.height = resources.getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_59)
                    binding.cpRemoveHeart.layoutParams = lp
                    binding.cpRemoveTitle.visibility = 8
                    binding.cpRemoveDays.daysContainer.visibility = 8
                    binding.cpRemoveContinue.visibility = 8
                    binding.cpRemoveMessage.visibility = 0
                    binding.cpKeep.visibility = 0
                    binding.cpRemove.visibility = 0
                }

                // While a request is sending or checking, the dialog cannot be cancelled and the
                // keep and close buttons are disabled.
                val inProgress = authorize == CpRemoveContacts.SubmissionStatus.SENDING ||
                        authorize == CpRemoveContacts.SubmissionStatus.CHECKING
                val enabled = !inProgress
                setCancelable(enabled)
                binding.cpKeep.isEnabled = enabled
                binding.cpRemoveClose.isEnabled = (enabled)
                // Removing is allowed once the countdown has finished, or to re-check an unknown result.
                binding.cpRemove.isEnabled = authorize == CpRemoveContacts.SubmissionStatus.UNKNOWN ||
                        hasData && buf == 0 && !inProgress
                // Example: with showResult true and 3 seconds left, remove is disabled at half
                // alpha with the countdown label. At 0 seconds it is enabled and shows the remove
                // label.
                binding.cpRemove.alpha = if (binding.cpRemove.isEnabled) 1.0f else 0.5f
                val label = when (authorize) {
                    CpRemoveContacts.SubmissionStatus.SENDING -> getString(R.string.cp_remove_sending)
                    CpRemoveContacts.SubmissionStatus.CHECKING -> getString(R.string.cp_remove_checking)
                    CpRemoveContacts.SubmissionStatus.UNKNOWN -> getString(R.string.cp_remove_check_result)
                    else -> if (buf == 0) getString(R.string.cp_remove_action) else getString(
                        R.string.cp_remove_countdown,
                        buf.toString()
                    )
                }
                // Skips reapplying an unchanged label on repeated emissions such as countdown
                // ticks.
                if (binding.cpRemove.text != label) {
                    binding.cpRemove.applyText(label)
                }
                // The error line shows only for FAILED or UNKNOWN. It prefers the state's message
                // and otherwise uses a status-specific fallback.
                binding.cpRemoveError.visibility =
                    if (authorize != CpRemoveContacts.SubmissionStatus.FAILED && authorize != CpRemoveContacts.SubmissionStatus.UNKNOWN) 8 else 0
                if (binding.cpRemoveError.visibility == 0) {
                    binding.cpRemoveError.text = state.errorMessage
                        ?: if (authorize == CpRemoveContacts.SubmissionStatus.UNKNOWN) getString(R.string.cp_remove_unknown)
                        else getString(R.string.cp_remove_failed)
                }
            }
        }
    }

    /**
     * ARG_RELATION_ID serves as both the argument key and the key inside the RESULT_REMOVED
     * bundle.
     */
    private companion object {
        const val ARG_RELATION_ID = "relation_id"
        const val ARG_DAYS = "days"
        const val RESULT_REMOVED = "cp_relation_removed"
    }
}
