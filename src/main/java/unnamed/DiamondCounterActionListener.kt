/*
 * Routes taps on the diamond counter dialog by kind, reading the view model's current UI state
 * first. Kind 0 calls FontUtils with the room id. The other kinds open a duration picker in the
 * fragment's child manager, configured only through an arguments Bundle whose literal string keys
 * any reader has to match exactly. showPicker allows one picker at a time under a shared tag.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import live.vopa.room.counter.DiamondCounterDialogFragment
import live.vopa.room.counter.DiamondCounterDurationPickerDialogFragment

/**
 * The diamond counter sheet's buttons: [kind] 0 opens the room's counter ranking, 1 picks a custom
 * duration for the next start, 2 changes the running counter's duration (the picker gets the
 * session so it can refuse an end already past).
 */
internal class DiamondCounterActionListener(
    private val fragment: DiamondCounterDialogFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // The as cast throws if the state is null or of another type, before kind is checked, so
        // even kind 0 needs a UiState7.
        val state = viewModel.uiState.value as UiState7
        val manager = fragment.childFragmentManager
        when (kind) {
            0 -> FontUtils.showDiamondCounterDialog(manager, viewModel.roomId, false)
            // With no stored custom duration, the picker starts at 360 minutes.
            1 -> showPicker(
                bundleOf(
                    "DiamondCounterDurationPicker.ARG_REQUEST_KEY" to "DiamondCounterDurationPicker.REQUEST_KEY_CUSTOM",
                    "DiamondCounterDurationPicker.ARG_INITIAL_MINUTES" to (state.customMinutes ?: 360),
                )
            )
            else -> {
                // Every kind other than 0 and 1 lands here; with no running task, the click does
                // nothing.
                val task = state.runningTask ?: return
                // The initial minutes are the planned span truncated to whole minutes: an end
                // 5,430,000 ms after the base gives 90, dropping the extra 30 seconds.
                showPicker(
                    bundleOf(
                        "DiamondCounterDurationPicker.ARG_REQUEST_KEY" to "DiamondCounterDurationPicker.REQUEST_KEY_EDIT",
                        "DiamondCounterDurationPicker.ARG_INITIAL_MINUTES" to ((task.plannedEndAtMillis - task.baseMillis) / 60000L).toInt(),
                        "DiamondCounterDurationPicker.ARG_TASK_ID" to task.key,
                        "DiamondCounterDurationPicker.ARG_START_AT" to task.baseMillis,
                        "DiamondCounterDurationPicker.ARG_END_AT" to task.plannedEndAtMillis,
                        "DiamondCounterDurationPicker.ARG_CLOCK_SERVER_TIME" to task.clock.syncTimeMillis,
                        "DiamondCounterDurationPicker.ARG_CLOCK_ELAPSED" to task.clock.syncElapsedRealtime,
                    )
                )
            }
        }
    }

    private fun showPicker(arguments: android.os.Bundle) {
        val manager = fragment.childFragmentManager
        // show would throw once state is saved, and the tag check stops a repeated tap from
        // stacking a second picker; both cases ignore the click.
        if (manager.isStateSaved || manager.findFragmentByTag("DiamondCounterDurationPicker") != null) return
        DiamondCounterDurationPickerDialogFragment().apply { this.arguments = arguments }
            .show(manager, "DiamondCounterDurationPicker")
    }
}
