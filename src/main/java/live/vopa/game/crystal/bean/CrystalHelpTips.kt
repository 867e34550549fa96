/*
 * Immutable wrapper for a single nullable tips string.
 */
package live.vopa.game.crystal.bean

data class CrystalHelpTips(
    val tips: String?
)
