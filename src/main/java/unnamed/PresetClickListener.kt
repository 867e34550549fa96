package unnamed

import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import live.vopa.room.counter.DiamondCounterDialogFragment

/** A preset duration button of the diamond counter sheet ([kind] 1): selects [hours]. */
internal class PresetClickListener(
    private val fragment: DiamondCounterDialogFragment,
    private val hours: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        (fragment.viewModel.state as MutableStateFlow<UiState7>).update {
            // Mask 27 keeps everything but the selected preset.
            UiState7.copy(it, false, null, hours, null, false, 27)
        }
    }
}
