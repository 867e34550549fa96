/*
 * Carries a pet's lucky value, lucky count and a Long time, all mutable.
 */
package live.vopa.base.event

data class PetLuckyValueChangeEvent(
    var lucky_value: Int,
    var lucky_count: Int,
    var time: Long
)
