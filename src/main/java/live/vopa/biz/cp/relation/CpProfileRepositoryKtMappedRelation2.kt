/*
 * Exposes CpOverviewVo's relation as mappedRelation, visible only within this file.
 */
package live.vopa.biz.cp.relation

import unnamed.CpOverviewVo

private val CpOverviewVo.mappedRelation
    get() = relation
