package unnamed

import live.vopa.room.counter.DiamondCounterDialogFragment

/**
 * The diamond counter sheet's ticking step, repeated while it is started ([kind] 16): redraws
 * the countdown or planned end and returns the milliseconds until the next redraw.
 */
internal class WhileStartedBlock(private val fragment: DiamondCounterDialogFragment, private val kind: Int) : () -> Long {
    override fun invoke(): Long = fragment.updateTicking(fragment.viewModel.uiState.value as UiState7)
}
