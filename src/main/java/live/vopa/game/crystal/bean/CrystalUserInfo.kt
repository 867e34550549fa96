/*
 * Holds a user's balance, coin and crit progress, with exp, icon and level for current, previous
 * and next levels, all nullable.
 */
package live.vopa.game.crystal.bean

data class CrystalUserInfo(val balance: Int?, val coin: Int?,val crit: Crit?) {
    data class Crit(val before: Before?, val exp: Long?, val icon: String?, val level: Int?,
    val next: Next?, val proportion: Float?)
    data class Before(val exp: Long?, val icon: String?,  val level: Int?)
    data class Next(val exp: Long?, val icon: String?,  val level: Int?)
}
