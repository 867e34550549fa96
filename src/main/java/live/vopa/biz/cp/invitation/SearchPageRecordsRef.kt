/*
 * Exposes a property reference reading a CpUserSearchPageVo's records, usable as a getter.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpUserSearchPageVo

internal val searchPageRecordsRef = CpUserSearchPageVo::records
