/*
 * Plain data holder for a gift; each field is nullable and defaults to null.
 */
package live.vopa.base.bean

data class GlobalFloatScreenGift(
    val id: String? = null,
    val name: String? = null,
    val picture: String? = null
)
