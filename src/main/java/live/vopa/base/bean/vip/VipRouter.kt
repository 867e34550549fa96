/*
 * Pairs a title with a router string, held optionally by VipPrivilege.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

data class VipRouter(
    @FieldKey("title") val title: String,
    @FieldKey("router") val router: String
)
