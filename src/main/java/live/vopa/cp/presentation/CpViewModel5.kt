/*
 * Runs as a suspending call that lasts as long as collecting the flow built from viewModel.events.
 */
package live.vopa.cp.presentation

import kotlinx.coroutines.flow.d

import unnamed.CpViewModelCollector
import unnamed.MappedFlow

// Collects the mapped events into collector mode 1.
private class CpViewModel5(private val viewModel: CpViewModel) {
    /**
     * Unlike the mode-0 path, no counting wrapper sits before the collector.
     */
    suspend operator fun invoke() {
        val flow = d.f(MappedFlow(viewModel.events, 5))
        val collector = CpViewModelCollector(viewModel, 1)
        flow.collect(collector)
    }
}
