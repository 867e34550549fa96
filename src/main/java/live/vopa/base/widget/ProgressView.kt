/*
 * Draws a horizontal progress bar: a left and a right view inside a card, with the left view
 * resized to show progress. Both constructors inflate the same layout, find the three views and
 * then read XML attributes for the bar height, corner radius, backgrounds and full width in
 * pixels. setProgress later scales that stored full width by a percentage and writes the result
 * into the left view's layout params.
 */
package live.vopa.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import live.vopa.base.R

class ProgressView : FrameLayout {
    lateinit var viewLeft: View
    lateinit var viewRight: View
    lateinit var cardView: CardView
    /**
     * Full bar width in pixels, taken from the width attribute; it stays 0 when no attributes are
     * given, and setProgress then always sets width 0.
     */
    var widthValue = 0

    /*
    * 进度（0 ～ 100）
    * */
    fun setProgress(percentage: Int) {
        // Uses integer math, e.g. widthValue 300 at 45 percent gives 13500 / 100 = 135 px; the
        // percentage is not clamped to 0..100.
        val width = widthValue * percentage / 100
        val params = viewLeft.layoutParams
        params.width = width
        // Setting the params back is what makes the view request a new layout with the changed
        // width.
        viewLeft.layoutParams = params
        invalidate()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val view = LayoutInflater.from(getContext())
            .inflate(R.layout.view_progress, this, true)
        viewLeft = view.findViewById(R.id.view_left)
        viewRight = view.findViewById(R.id.view_right)
        cardView = view.findViewById(R.id.card_view_progress)
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(getContext())
            .inflate(R.layout.view_progress, this, true)
        viewLeft = view.findViewById(R.id.view_left)
        viewRight = view.findViewById(R.id.view_right)
        cardView = view.findViewById(R.id.card_view_progress)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val context = context
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressView)
        val height = array.getDimensionPixelSize(R.styleable.ProgressView_height, 0)
        widthValue = array.getDimensionPixelSize(R.styleable.ProgressView_width, 0)
        val cornerRadius = array.getDimensionPixelSize(R.styleable.ProgressView_cornerRadius, 0)

        val rightBg = array.getResourceId(R.styleable.ProgressView_rightBg, 0)
        val leftBg = array.getResourceId(R.styleable.ProgressView_leftBg, 0)
        viewLeft.setBackgroundResource(leftBg)
        viewRight.setBackgroundResource(rightBg)
        cardView.radius = cornerRadius.toFloat()
        viewLeft.layoutParams.apply {
            this.height = height
            viewLeft.layoutParams = this
        }
        viewRight.layoutParams.apply {
            this.height = height
            viewRight.layoutParams = this
        }
        array.recycle()
    }
}
