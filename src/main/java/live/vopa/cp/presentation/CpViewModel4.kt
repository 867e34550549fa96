package live.vopa.cp.presentation

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.c
import kotlinx.coroutines.flow.d

import unnamed.CpViewModelCollector
import unnamed.MappedFlow

// Collects the mapped events through a counting collector into collector mode 0.
private class CpViewModel4(private val viewModel: CpViewModel) {
    suspend operator fun invoke() {
        val flow = d.f(MappedFlow(viewModel.events, 4))
        val collector = CpViewModelCollector(viewModel, 0)
        // A new Ref.IntRef is made on each call, so its count starts at zero for every collection.
        flow.collect(c(Ref.IntRef(), collector))
    }
}
