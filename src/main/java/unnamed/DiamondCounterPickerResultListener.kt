package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import live.vopa.room.counter.DiamondCounterDialogFragment
import live.vopa.room.counter.DiamondCounterDurationUpdate

/**
 * The duration picker's answer to the diamond counter sheet: [kind] 0 (a custom duration for the
 * next start) selects and keeps those minutes in place of a preset; [kind] 1 changes the running
 * counter's duration.
 */
internal class DiamondCounterPickerResultListener(
    private val fragment: DiamondCounterDialogFragment,
    private val kind: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val minutes = result.getInt("DiamondCounterDurationPicker.KEY_MINUTES")
        if (minutes !in 1..1440) return
        val viewModel = fragment.viewModel
        if (kind == 0) {
            viewModel.preferences.diamondCounterCustomMinutes = minutes
            @Suppress("UNCHECKED_CAST")
            (viewModel.state as MutableStateFlow<UiState7>).update {
                // Mask 19 keeps canManage, the running task and the submitting flag.
                UiState7.copy(it, false, null, null, minutes, false, 19)
            }
        } else {
            DiamondCounterDurationUpdate(fragment, minutes).invoke()
        }
    }
}
