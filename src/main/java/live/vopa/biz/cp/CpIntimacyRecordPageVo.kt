/*
 * One page of intimacy records plus the cursor for the next page; both fields default to null.
 */
package live.vopa.biz.cp

import unnamed.FieldKey

data class CpIntimacyRecordPageVo(
    val items: List<CpIntimacyRecordVo>? = null,
    /**
     * 下一页游标。
     */
    @FieldKey("next_cursor")
    val nextCursor: String? = null,
)
