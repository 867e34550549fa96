/*
 * Holds one page of AgentItem records together with its total, size, current and pages counts.
 */
package live.vopa.base.bean.wallet

import unnamed.FieldKey

data class AgentPageData(
    @FieldKey("records") val records: List<AgentItem>,
    @FieldKey("total") val total: Int,
    @FieldKey("size") val size: Int,
    @FieldKey("current") val current: Int,
    @FieldKey("pages") val pages: Int,
)
