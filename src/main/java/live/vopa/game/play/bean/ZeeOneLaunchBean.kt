/*
 * Holds the ZeeOne launch data. PlayGameRepository reports it as a success only when it is
 * non-null and its sessionId is not blank.
 */
package live.vopa.game.play.bean

data class ZeeOneLaunchBean(
    val sessionId: String? = null,
    val expireDate: Long = 0L,
    val merchant: Long = 0L,
    val platform: Long = 0L,
    val appId: String? = null,
    val url: String? = null,
    val halfScreenUrl: String? = null,
    val game: PlayGameItem? = null
)
