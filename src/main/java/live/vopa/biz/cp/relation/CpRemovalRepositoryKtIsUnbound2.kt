/*
 * Private alias of relationID, so same-named private aliases elsewhere don't clash.
 */
package live.vopa.biz.cp.relation

import unnamed.CpRelationVo

private val CpRelationVo.isUnboundRelationId
    get() = relationID
