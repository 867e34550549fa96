/*
 * Shows an image scaled to fill the view's width between its paddings, keeping the aspect ratio.
 * Height is not fitted, so a tall image runs past the bottom and a short one leaves space below.
 */
package live.vopa.feature.profile.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ProfileInfoBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        aligntop()
    }

    // Scales the drawable to the content width, anchored at the top-left corner.
    private fun aligntop() {
        val drawable = drawable ?: return
        val drawableWidth = drawable.intrinsicWidth
        val availableWidth = width - paddingLeft - paddingRight
        if (drawableWidth <= 0 || availableWidth <= 0) return
        // Example: a view 1080 wide with no padding and a drawable 540 wide gives a scale of 2.0
        // on both axes.
        val scale = availableWidth / drawableWidth.toFloat()
        val matrix = Matrix().apply {
            setScale(scale, scale)
        }
        imageMatrix = matrix
    }
}
