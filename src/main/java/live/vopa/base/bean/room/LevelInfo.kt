/*
 * Holds a level number with its title and icon, defaulting to zero and empty strings.
 */
package live.vopa.base.bean.room

data class LevelInfo(
    val level: Int = 0,
    val title: String = "",
    val icon: String = "",
)
