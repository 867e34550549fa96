/*
 * Holds a scene mode and a currency icon, both private and with defaults.
 */
package live.vopa.game.bean

data class GameConfig(
    private var sceneMode: Int = 0,
    private var currencyIcon: String = "",
)
