/*
 * Immutable holder for a nullable list of content strings.
 */
package live.vopa.game.crystal.bean

data class CrystalNotify(
    val content: List<String>?
)
