/*
 * Holds a label's id, game id, name, picture and timestamps, all as nullable strings.
 */
package live.vopa.base.bean

data class LabelBean(
    val created_at: String? = null,
    val game_id: String? = null,
    val id: String? = null,
    val name: String? = null,
    val updated_at: String? = null,
    val picture: String? = null
)
