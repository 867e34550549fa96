package unnamed

// The CP relation and overview responses under the other names their callers use.
typealias CpRelationVo = live.vopa.biz.cp.CpRelationVo
typealias CpRelationData = live.vopa.biz.cp.CpRelationVo
typealias CpRemovalResponse = live.vopa.biz.cp.CpRelationVo
typealias CpOverviewVo = live.vopa.biz.cp.CpOverviewVo
typealias CpOverviewResponse = live.vopa.biz.cp.CpOverviewVo
typealias CpOverviewData = live.vopa.biz.cp.CpOverviewVo
