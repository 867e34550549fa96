/*
 * Carries only a non-null integer product id, with no default value.
 */
package live.vopa.base.bean

data class BuyBeautifulNameBean(
    val productId: Int,
)
