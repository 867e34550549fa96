/*
 * Exposes CpOverviewVo's bound as mappedBound, visible only in this file.
 */
package live.vopa.biz.cp.relation

import unnamed.CpOverviewVo

private val CpOverviewVo.mappedBound
    get() = bound
