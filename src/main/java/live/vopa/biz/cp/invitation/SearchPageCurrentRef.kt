/*
 * Exposes a property reference reading a CpUserSearchPageVo's current, usable as a getter.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpUserSearchPageVo

internal val searchPageCurrentRef = CpUserSearchPageVo::current
