package live.vopa.base.bean

import java.io.Serializable

/**
 * A store product as listed in the mall (recommended, by category, precious, arbitrage, search):
 * name, picture, prices per duration, the dress-up material in special, and how it is obtained.
 * id -1 marks the "nothing selected" placeholder the lists post.
 */
data class RecommendItemBean(
    var id: Int = 0,
    var category_id: Int = 0,
    var title: String? = null,
    var picture: String? = null,
    /** Prices per duration; the first one is shown. */
    var prices: List<PriceBean>? = null,
    /** The single price of a search result. */
    var price: PriceBean? = null,
    /** 0 none, 1 senior, 2 rare, 3 treasure, 4 limited. */
    var rarity: Int? = null,
    /** 1 when the nobility item is locked for the user. */
    var lock: Int = 0,
    var nobility_picture: String? = null,
    var special: SpecialBean? = null,
    /** How the item is obtained and the condition text shown for it. */
    var get_channel: String? = null,
    var get_condition: String? = null,
) : Serializable
