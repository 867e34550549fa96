/*
 * Holds an auth-code response whose snake_case keys map through FieldKey. gspValue parses gsp on
 * each read and falls back to 101.
 */
package live.vopa.game.play.bean

import unnamed.FieldKey

data class BaishunAuthCodeBean(
    val code: String? = null,
    @FieldKey("expires_in")
    private val expiresIn: Long = 0,
    @FieldKey("app_id")
    val appId: Long = 0,
    @FieldKey("app_channel")
    val appChannel: String? = null,
    @FieldKey("app_name")
    val appName: String? = null,
    private val gsp: String? = null,
    val game: PlayGameItem? = null,
) {
    val gspValue: Int get() = parseIntOrDefault(101, gsp)
}
