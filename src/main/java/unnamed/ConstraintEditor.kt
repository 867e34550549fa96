package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** A ConstraintSet edited value-first: each setter takes the value, then the view id. */
class ConstraintEditor : ConstraintSet() {
    fun cloneFrom(layout: ConstraintLayout) = clone(layout)

    fun constrainPercentWidth(percent: Float, viewId: Int) = constrainPercentWidth(viewId, percent)

    fun setHorizontalBias(bias: Float, viewId: Int) = setHorizontalBias(viewId, bias)

    fun setGuidelinePercent(percent: Float, guidelineId: Int) = setGuidelinePercent(guidelineId, percent)
}
