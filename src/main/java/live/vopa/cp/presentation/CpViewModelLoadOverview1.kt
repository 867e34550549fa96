package live.vopa.cp.presentation

import live.vopa.biz.cp.relation.CpRelationRepository

import unnamed.CpOverview as CpOverviewState

private class CpViewModelLoadOverview1(private val viewModel: CpViewModel) {
    // With a current relation its profile overview is loaded; otherwise the general overview.
    suspend operator fun invoke(): CpOverviewState {
        return viewModel.currentRelationId?.let { relationId ->
            val overview = viewModel.relationRepository.loadProfileOverview(relationId)
            // The profile path fixes the second field at 0L and the third at null; only relation
            // and benefits come from the loaded overview.
            CpOverviewState(overview.relation, 0L, null, overview.benefits)
        } ?: (viewModel.components.relation as CpRelationRepository).loadOverview()
    }
}
