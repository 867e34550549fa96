/*
 * Immutable pair of nullable ints, balance_coin and is_open.
 */
package live.vopa.game.crystal.bean

data class CrystalBuyPrice(
    val balance_coin: Int?,
    val is_open: Int?
)
