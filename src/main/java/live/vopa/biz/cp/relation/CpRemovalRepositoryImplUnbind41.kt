/*
 * Exposes CpRelationVo's status as unbindStatus, visible only in this file.
 */
package live.vopa.biz.cp.relation

import unnamed.CpRelationVo

private val CpRelationVo.unbindStatus
    get() = status
