/*
 * Titled list of UpgradeGiftBean entries; both the list and the title default to null.
 */
package live.vopa.base.bean.gift

data class UpgradeGiftListResp(
    var list: List<UpgradeGiftBean>? = null,
    var title: String? = null
)
