/*
 * Carries paging counts (total, page, limit and last page), each bound to its named FieldKey.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

data class VipHistoryMeta(
        @FieldKey("total")
        val total: Int,
        @FieldKey("page")
        val page: Int,
        @FieldKey("limit")
        val limit: Int,
        @FieldKey("lastPage")
        val lastPage: Int,
)
