package unnamed

/** Vertical offset of the welcome text from its centre, in dp (the join effect's offsetCenterY). */
class CenterOffset(@JvmField val offsetCenterY: Int) {
    val offsetY: Float get() = offsetCenterY.toFloat()
}
