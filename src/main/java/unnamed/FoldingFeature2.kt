/*
 * Describes a fold or hinge on the display by its bounds, orientation type and fold state, and
 * compares by value. The init block rejects bounds with both zero width and zero height. It also
 * rejects bounds that start at neither the top nor the left window edge. In both cases it logs the
 * reason and throws NullPointerException.
 */
package unnamed

class FoldingFeature2(
    val bounds: Bounds,
    val type: FoldOrientation,
    val state: FoldState
) {
    init {
        val left = bounds.left
        val top = bounds.top
        val bottom = bounds.bottom
        // Only bounds empty in both directions are rejected. A line of zero width but nonzero
        // height passes.
        if (bottom - top == 0 && bounds.right - left == 0) {
            Logger2.logError("Bounds must be non zero")
            throw NullPointerException()
        }
        // For example, left 0 with top 500 passes, but left 300 with top 200 throws.
        if (top != 0 && left != 0) {
            Logger2.logError("Bounding rectangle must start at the top or left window edge for folding features")
            throw NullPointerException()
        }
    }

    /**
     * A hinge always separates. A fold separates only while half opened.
     */
    fun isSeparatingFold(): Boolean {
        val fold = FoldOrientation.FOLD
        val currentType = this.type
        return currentType == FoldOrientation.HINGE || (currentType == fold && this.state == FoldState.HALF_OPENED)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val otherFeature = other as FoldingFeature2
        if (this.bounds != otherFeature.bounds) return false
        if (this.type != otherFeature.type) return false
        return this.state == otherFeature.state
    }

    override fun hashCode(): Int {
        // The hash combines bounds, type and state with a factor of 31, the same three fields that
        // equals compares.
        val boundsHash = bounds.hashCode() * 31
        val typeHash = (type.hashCode() + boundsHash) * 31
        return state.hashCode() + typeHash
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Produces text such as "FoldingFeature2 { <bounds>, type=..., state=... }".
        sb.append(FoldingFeature2::class.java.simpleName)
        sb.append(" { ")
        sb.append(bounds)
        sb.append(", type=")
        sb.append(type)
        sb.append(", state=")
        sb.append(state)
        sb.append(" }")
        return sb.toString()
    }
}
