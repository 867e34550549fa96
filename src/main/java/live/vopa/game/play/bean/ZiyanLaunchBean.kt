/*
 * Holds the Ziyan launch data. PlayGameRepository accepts it only when its url is not blank.
 */
package live.vopa.game.play.bean

data class ZiyanLaunchBean(
    val url: String? = null,
    val game: PlayGameItem? = null
)
