/*
 * Order detail data: a required ability, optional ability list, user, and price, count, coupon
 * fields kept as strings.
 */
package live.vopa.base.bean

/**
 * Only ability is non-null; each string field defaults to null when omitted.
 */
data class OrderDetailBean(
    val ability: Ability,
    val abilityList: List<Ability?>?,
    val coin: String? = null,
    val count: String? = null,
    val price: String? = null,
    val age: String? = null,
    val user: OrderUser?,
    val coupon_id: String? = null,
    val reduced_price: String? = null
)
