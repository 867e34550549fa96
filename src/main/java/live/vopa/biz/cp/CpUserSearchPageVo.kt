/*
 * Holds one page of user search results, with the current page number and total page count.
 */
package live.vopa.biz.cp

import live.vopa.base.bean.UserHomeResp
import unnamed.FieldKey

data class CpUserSearchPageVo(
    @field:FieldKey("records") val records: List<UserHomeResp>? = null,
    @field:FieldKey("current") val current: Long? = null,
    @field:FieldKey("pages") val pages: Long? = null
)
