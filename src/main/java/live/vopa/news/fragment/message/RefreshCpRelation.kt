package live.vopa.news.fragment.message

/**
 * Returns whatever loadOverview's relation holds at the moment of the call.
 */
internal suspend fun NewsViewModel.refreshCpRelation() = cpRelationRepository.loadOverview().relation
