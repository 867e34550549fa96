/*
 * Mutable gift entry; every field defaults to null, so any subset can be set.
 */
package live.vopa.base.bean.gift

data class UpgradeGiftBean(
    var can_use: Int? = null,
    var id: String? = null,
    var name: String? = null,
    var picture: String? = null,
    var price: String? = null
)
