package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * The selected tab's background in ScrollTabView: a rounded bar of [barWidth] x [barHeight],
 * centred horizontally, [bottomOffset] above the tab's bottom edge, in the selected text colour.
 */
class SelectedTabBackground(
    private val host: View,
    private val barWidth: Float,
    private val bottomOffset: Float,
    private val barHeight: Float,
    private val cornerRadius: Float,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val left = b.exactCenterX() - barWidth / 2
        val bottom = b.bottom - bottomOffset
        rect.set(left, bottom - barHeight, left + barWidth, bottom)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        host.invalidate()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        host.invalidate()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
