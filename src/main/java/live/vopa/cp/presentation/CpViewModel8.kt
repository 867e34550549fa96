package live.vopa.cp.presentation

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.c
import kotlinx.coroutines.flow.d

import unnamed.MappedFlow

// Collects the mapped source frames through a counting collector into FrameCandidate.
private class CpViewModel8(private val viewModel: CpViewModel) {
    suspend operator fun invoke() {
        val flow = d.f(MappedFlow(viewModel.sourceFlow, 7))
        // A new FrameCandidate and IntRef are made per call, so each collection starts fresh.
        val candidate = FrameCandidate(viewModel)
        flow.collect(c(Ref.IntRef(), candidate))
    }
}
