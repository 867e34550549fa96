package live.vopa.biz.cp.relation

/** CpRelationRepository's name for the CP API. */
typealias CpRelationApi = unnamed.CpApi
