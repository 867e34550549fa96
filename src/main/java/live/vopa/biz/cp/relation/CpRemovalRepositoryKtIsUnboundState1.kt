/*
 * Exposes CpRelationVo's status as isUnboundState, private to this file.
 */
package live.vopa.biz.cp.relation

import unnamed.CpRelationVo

private val CpRelationVo.isUnboundState
    get() = status
