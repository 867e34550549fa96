/*
 * Exposes CpRelationVo's relationID as isUnboundRelationId, private to this file.
 */
package live.vopa.biz.cp.relation

import unnamed.CpRelationVo

private val CpRelationVo.isUnboundRelationId
    get() = relationID
