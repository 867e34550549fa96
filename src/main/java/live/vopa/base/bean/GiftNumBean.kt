package live.vopa.base.bean

/** One row of the gift quantity list: the quantity [num] and its [name]. */
data class GiftNumBean(
    var num: String? = null,
    var name: String? = null
)
