package live.vopa.biz.cp.relation

/*
 * CpRelationRepository serves the CP overview and the unbinding (its api picks the provider); the
 * request bodies of those calls name it by the parts it plays.
 */
typealias CpOverviewRepositoryImpl = CpRelationRepository
typealias CpRemovalRepositoryImpl = CpRelationRepository
