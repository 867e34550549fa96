/*
 * Same shape as the events path, but it reads viewModel.sourceFlow and passes mapping argument 6.
 */
package live.vopa.cp.presentation

import kotlinx.coroutines.flow.d

import unnamed.CpViewModelCollector
import unnamed.MappedFlow

// Collects the mapped source frames into collector mode 2.
private class CpViewModel7(private val viewModel: CpViewModel) {
    suspend operator fun invoke() {
        val flow = d.f(MappedFlow(viewModel.sourceFlow, 6))
        val collector = CpViewModelCollector(viewModel, 2)
        // Suspends until the source flow completes.
        flow.collect(collector)
    }
}
