package live.vopa.biz.cp.relation

import live.vopa.biz.cp.CpOverviewVo
import live.vopa.biz.cp.CpRelationVo
import unnamed.CpOverview

// The mappings of CpRelationMapping in the receiver form the Kotlin callers use.
fun CpOverviewVo.toCpOverview(): CpOverview = CpRelationMapping.toCpOverview(this)

fun CpRelationVo.isUnbound(relationId: Long): Boolean = CpRelationMapping.isUnbound(this, relationId)
