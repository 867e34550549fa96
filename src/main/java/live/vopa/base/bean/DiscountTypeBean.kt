/*
 * Carries a single optional name, which is null unless a value is given.
 */
package live.vopa.base.bean

data class DiscountTypeBean(
    val name: String?
)
