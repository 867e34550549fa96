/*
 * Holds a coin balance and an open flag; isOpen is true only when the flag equals 1, so null or
 * any other value gives false.
 */
package live.vopa.base.bean

data class CrystalGameSwitchBean(
    val balance_coin: Int?,
    val is_open: Int?
) {
    fun isOpen(): Boolean {
        return is_open == 1
    }
}
