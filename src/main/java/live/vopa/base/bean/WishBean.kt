package live.vopa.base.bean

import java.io.Serializable

/**
 * A product on a user's wish list: its title, price text, days left, and the product and parent
 * category ids used to open its detail. Passed to WishDialogFragment as the "wishBean" argument.
 */
data class WishBean(
    var title: String? = null,
    var price: String? = null,
    var day: String? = null,
    var product_id: String? = null,
    var parent_category_id: String? = null,
) : Serializable
