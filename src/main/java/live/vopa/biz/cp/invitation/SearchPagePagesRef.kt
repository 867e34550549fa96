/*
 * Exposes a property reference reading a CpUserSearchPageVo's pages, usable as a getter.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpUserSearchPageVo

internal val searchPagePagesRef = CpUserSearchPageVo::pages
