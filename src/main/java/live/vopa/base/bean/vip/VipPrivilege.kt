/*
 * Holds one VIP privilege entry, each property tagged with a FieldKey name; router may be null
 * when absent.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

data class VipPrivilege(
    @FieldKey("code") val code: Int,
    @FieldKey("name") val name: String,
    @FieldKey("icon") val icon: String,
    @FieldKey("displayUrl") val displayUrl: String,
    @FieldKey("explain") val explain: String,
    @FieldKey("explainMine") val explainMine: String,
    @FieldKey("active") val active: Boolean,
    @FieldKey("router") val router: VipRouter?,
)
