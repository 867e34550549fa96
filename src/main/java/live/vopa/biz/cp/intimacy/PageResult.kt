package live.vopa.biz.cp.intimacy

/** One page of records and the cursor of the next page (null on the last page). */
data class PageResult<T>(val items: List<T>, val nextCursor: String?)
