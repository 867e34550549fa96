/*
 * Pairs a list of VipDetailItem records with a VipHistoryMeta.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

data class VipHistory(
    @FieldKey("list")
    val list: List<VipDetailItem>,
    @FieldKey("meta")
    val meta: VipHistoryMeta,
)
