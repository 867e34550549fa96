/*
 * Holds a pair of immutable float translation offsets, one per axis.
 */
package live.vopa.base.bean

data class RoomRocketPosition(
    val translationX: Float,
    val translationY: Float
)
