/*
 * Loads the relation overview for the introduction view model through the holder's primary
 * repository.
 */
package live.vopa.cp.introduction

import live.vopa.biz.cp.relation.CpRelationRepository
import unnamed.CpOverview as CpRelationOverview

internal suspend fun CpIntroductionViewModel.loadOverview(): CpRelationOverview {
    val repository: CpRelationRepository = holder.primary
    return repository.loadOverview()
}
