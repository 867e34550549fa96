/*
 * Exposes CpRelationVo's status as isUnboundStatus, private to this file.
 */
package live.vopa.biz.cp.relation

import unnamed.CpRelationVo

private val CpRelationVo.isUnboundStatus
    get() = status
