/*
 * A game entry with title, region and image, each nullable and required when constructed.
 */
package live.vopa.base.bean

data class Game(
    val image: String?,
    val region: String?,
    val title: String?
)
