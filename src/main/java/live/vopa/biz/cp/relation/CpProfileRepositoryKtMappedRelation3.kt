/*
 * Private alias of relation, so same-named private extensions elsewhere don't clash.
 */
package live.vopa.biz.cp.relation

import unnamed.CpOverviewVo

private val CpOverviewVo.mappedRelation
    get() = relation
