/*
 * Clips an image view to a four-sided shape. It draws an alpha-only mask the size of the view and
 * composites it over the drawn image. The constructor reads four corner radii and a shape mode
 * from XML. onMeasure rebuilds the mask for each new measured size, and onDraw paints the image
 * into an offscreen layer, keeping only the pixels the mask covers. Mode 1 pulls the top of the
 * left edge inward, and mode 2 pulls the bottom of the right edge inward.
 */
package live.vopa.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import live.vopa.base.R

class ShapeImageView : AppCompatImageView {

    private var topLeftRadius: Int = 0
    private var topRightRadius: Int = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius: Int = 0
    /**
     * Shared by the mask drawing in onMeasure and the compositing in onDraw. onDraw sets and
     * clears its xfermode around its own use, so the mask path is drawn with no xfermode.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Alpha-only mask matching the measured size; null until the first measure with a nonzero
     * size.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * Selects the mask shape, 1 or 2. For any other value nothing is drawn into the freshly
     * created, fully transparent mask, so DST_IN hides the whole image.
     */
    private var shortEdgeMode = 1
    private val maskXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    /**
     * Fraction of the width by which the slanted edge is inset; for a 200 px wide view the inset
     * is 10 px.
     */
    private val shortEdgeRatio = 0.05f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Only the alpha of this color matters, since the mask bitmap stores alpha alone.
        paint.color = 0xffff0000.toInt()
        paint.isAntiAlias = true
        // Without attributes all radii stay 0 and the mode stays 1, giving the slanted shape with
        // sharp corners.
        if (attrs == null) return
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeImageView)
        topLeftRadius = a.getDimensionPixelSize(R.styleable.ShapeImageView_topLeftRadius, 0)
        topRightRadius = a.getDimensionPixelSize(R.styleable.ShapeImageView_topRightRadius, 0)
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.ShapeImageView_bottomLeftRadius, 0)
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.ShapeImageView_bottomRightRadius, 0)
        shortEdgeMode = a.getInteger(R.styleable.ShapeImageView_shortEdge, 1)
        a.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The mask is rebuilt whenever the measured size changes. It is skipped while the width or
        // height is 0, which createBitmap rejects.
        if (measuredWidth > 0 && measuredHeight > 0 &&
            (maskBitmap?.width != measuredWidth || maskBitmap?.height != measuredHeight)
        ) {
            // ALPHA_8 keeps one alpha byte per pixel, which is all that DST_IN reads from the
            // source.
            maskBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ALPHA_8)
            val canvas = Canvas(maskBitmap!!)
            when (shortEdgeMode) {
                // The left edge runs diagonally from the top, inset by shortEdgeRatio of the width
                // plus the top-left radius, down to the bottom-left corner; the right side is
                // straight. With w = 200 and topLeftRadius = 8, the path starts at x = 18, y = 0.
                1 -> {
                    val w = measuredWidth
                    val h = measuredHeight
                    val path = Path()
                    path.moveTo(w * shortEdgeRatio + topLeftRadius, 0f)
                    path.arcTo(
                        RectF(
                            w * shortEdgeRatio,
                            0f,
                            w * shortEdgeRatio + topLeftRadius * 2,
                            topLeftRadius * 2f
                        ), -90f, -80f
                    )
                    // Diagonal left edge, ending just above the bottom-left arc.
                    path.lineTo(0f, h - bottomLeftRadius.toFloat())
                    path.arcTo(
                        RectF(0f, h - bottomLeftRadius * 2f, bottomLeftRadius * 2f, h.toFloat()),
                        -180f, -90f
                    )
                    // The bottom-right and top-right corners are left square.
                    path.lineTo(w.toFloat(), h.toFloat())
                    path.lineTo(w.toFloat(), 0f)
                    path.close()
                    canvas.drawPath(path, paint)
                }

                // The left side is straight and square. The bottom edge stops short of the right
                // by shortEdgeRatio of the width, and the right edge slants back out to the full
                // width at the top. With w = 200 and bottomRightRadius = 6, the bottom line ends
                // at x = 184.
                2 -> {
                    val w = measuredWidth
                    val h = measuredHeight
                    val path = Path()
                    path.moveTo(0f, 0f)
                    path.lineTo(0f, h.toFloat())
                    path.lineTo(w * (1 - shortEdgeRatio) - bottomRightRadius, h.toFloat())
                    // Arc from the bottom point of its oval to its right-most point, rounding the
                    // inset bottom-right corner and ending at x = w * (1 - shortEdgeRatio).
                    path.arcTo(
                        RectF(
                            w * (1 - shortEdgeRatio) - bottomRightRadius * 2,
                            h - bottomRightRadius * 2f, w * (1 - shortEdgeRatio), h.toFloat()
                        ), 90f, -90f
                    )
                    // Diagonal right edge, reaching the full width just below the top-right arc.
                    path.lineTo(w.toFloat(), topRightRadius.toFloat())
                    path.arcTo(
                        RectF(w - topRightRadius * 2f, 0f, w.toFloat(), topRightRadius * 2f),
                        0f, -90f
                    )
                    // Closing returns along the top edge to (0, 0).
                    path.close()
                    canvas.drawPath(path, paint)
                }
            }

        }
    }

    override fun onDraw(canvas: Canvas) {
        // The offscreen layer confines DST_IN to this view's pixels; drawing the mask straight
        // onto the canvas would also erase whatever the parent drew beneath.
        val layer =
            canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        super.onDraw(canvas)
        paint.xfermode = maskXfermode
        // DST_IN keeps image pixels only where the mask is opaque. Nothing is masked while
        // onMeasure has not created maskBitmap.
        maskBitmap?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
        // Cleared so the paint carries no xfermode between draws.
        paint.xfermode = null
        // Restoring the layer composites the masked image back onto the target canvas.
        canvas.restoreToCount(layer)
    }

}
