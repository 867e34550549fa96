/*
 * Game configuration with one optional show_accompany string, null unless given.
 */
package live.vopa.base.bean

data class GameConfigBean(
    val show_accompany: String? = null
)
