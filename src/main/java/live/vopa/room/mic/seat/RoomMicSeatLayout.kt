/*
 * Sizes and positions mic-seat children in a centred grid: a first row of two larger seats, then
 * rows of equal normal seats. Only a child count of 10 or 20 gets a geometry, which onMeasure
 * finds by scaling the layout down until its content fits the height. onMeasure stores that
 * geometry in seatLayout, and onLayout then reads it to place each row. With any other count, or
 * with no room or density, seatLayout is null and both passes fall back to ConstraintLayout.
 */
package live.vopa.room.mic.seat

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import live.vopa.base.R
import unnamed.LayoutSpec
import unnamed.MicSeatGeometryCalculator
import unnamed.RoomMicSeatGeometry

class RoomMicSeatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Measured once on first use and reused, with no locking, on the UI thread.
     */
    private val belowAvatarHeight by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimensionPixelSize(R.dimen.dp_28)
    }
    /**
     * Set by each onMeasure and read by onLayout and preferredContentHeight, so those reflect the
     * most recent measure pass.
     */
    private var seatLayout: RoomMicSeatGeometry? = null

    /**
     * Returns 0 until a measure pass has produced a geometry, and again after a pass that falls
     * back.
     */
    internal val preferredContentHeight: Int
        get() {
            seatLayout?.let { return it.preferredHeight }
            return DEFAULT_ZERO
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With 20 children, indices 0 and 1 get dp_40 and indices 2 to 19 get dp_32; with any
        // other count, every child gets dp_40.
        val isCompactMic = childCount == MIC_SEAT_COUNT_WITH_HOST
        for (index in 0 until childCount) {
            val size =
                if (isCompactMic && index >= HOST_COLUMN_COUNT) {
                    R.dimen.dp_32
                } else {
                    R.dimen.dp_40
                }
            (getChildAt(index) as? RoomDefaultWheatView)
                ?.applyCompactLayout(context.resources.getDimensionPixelSize(size))
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        val currentLayout = seatLayout
        if (currentLayout == null) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        // Horizontal padding is taken out here, and layoutRow adds back paddingLeft when it
        // centres each row.
        val availableWidth = width - paddingStart - paddingEnd
        val startTop = paddingTop
        layoutRow(
            startIndex = DEFAULT_ZERO,
            columns = HOST_COLUMN_COUNT,
            width = currentLayout.hostWidth,
            height = currentLayout.hostHeight,
            spacing = currentLayout.hostColumnGap,
            top = startTop,
            availableWidth = availableWidth,
        )
        // Normal rows start below the host row plus firstGap. Each later row moves down by
        // normalHeight + rowGap.
        val normalTop = startTop + currentLayout.hostHeight + currentLayout.firstGap
        // Row r takes children from index 2 + r * normalColumns, so the children must appear in
        // seat order.
        repeat(currentLayout.normalRowCount) { row ->
            layoutRow(
                startIndex = HOST_COLUMN_COUNT + row * currentLayout.normalColumns,
                columns = currentLayout.normalColumns,
                width = currentLayout.normalWidth,
                height = currentLayout.normalHeight,
                spacing = currentLayout.normalColumnGap,
                top = normalTop + row * (currentLayout.normalHeight + currentLayout.rowGap),
                availableWidth = availableWidth,
            )
        }
    }

    /**
     * Centres a row of equal cells and places children startIndex to startIndex + columns - 1. For
     * example, width 100, columns 4 and spacing 10 give rowWidth 430, so with availableWidth 500
     * the row starts 35px after paddingLeft.
     */
    fun layoutRow(
        startIndex: Int,
        columns: Int,
        width: Int,
        height: Int,
        spacing: Int,
        top: Int,
        availableWidth: Int,
    ) {
        val rowWidth = width * columns + spacing * (columns - 1)
        val left = paddingLeft + (availableWidth - rowWidth) / 2
        repeat(columns) { column ->
            val child = getChildAt(startIndex + column)
            // A GONE child keeps its slot, so the other seats in the row do not move over.
            if (child.visibility == GONE) return@repeat
            // In RTL, slots are mirrored: with 4 columns, column 0 goes to slot 3.
            val slot = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                columns - column - 1
            } else {
                column
            }
            val childLeft = left + slot * (width + spacing)
            child.layout(
                /* l = */ childLeft,
                /* t = */ top,
                /* r = */ childLeft + width,
                /* b = */ top + height,
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Clamped to 0, so an oversized padding makes the geometry step below fail and the view
        // falls back.
        val availableWidth = (measuredWidth - paddingStart - paddingEnd).coerceAtLeast(0)
        // When the height is UNSPECIFIED, any content height fits, so the full-scale geometry is
        // always used.
        val availableHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            Int.MAX_VALUE
        } else {
            (MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom).coerceAtLeast(0)
        }
        // Only the 10-seat layout passes on the top margin of the first non-host child (index 2);
        // every other count passes 0.
        val firstGuideTopMargin =
            if (childCount == MIC_SEAT_COUNT_GUIDE) {
                (getChildAt(HOST_COLUMN_COUNT).layoutParams as? MarginLayoutParams)?.topMargin
                    ?: DEFAULT_ZERO
            } else {
                DEFAULT_ZERO
            }
        val seatCount = childCount
        val density = resources.displayMetrics.density
        val avatarBelowHeight = belowAvatarHeight
        var geometry: RoomMicSeatGeometry? = null
        if (availableWidth > 0 && availableHeight > 0 && !(density <= 0f)) {
            val spec: LayoutSpec? = when (seatCount) {
                MIC_SEAT_COUNT_GUIDE -> RoomMicSeatGeometry.WIDE_LAYOUT
                MIC_SEAT_COUNT_WITH_HOST -> RoomMicSeatGeometry.COMPACT_LAYOUT
                else -> null
            }
            if (spec != null) {
                // The starting scale is capped at both density and width / 375. For example,
                // 1080px wide at density 3 gives min(3, 2.88) = 2.88.
                var high = minOf(density, availableWidth / 375f)
                val full = MicSeatGeometryCalculator.compute(
                    spec, availableWidth, avatarBelowHeight, firstGuideTopMargin, high,
                )
                // If the full-scale content fits, it is used as is and its own row offset becomes
                // the preferred height.
                geometry = if (full.computeRowOffset() <= availableHeight) {
                    RoomMicSeatGeometry.withPreferredHeight(full, full.computeRowOffset())
                } else {
                    // Binary search for the largest scale whose content still fits the available height.
                    var low = 0f
                    // Twenty halvings shrink the gap between low and high to about a millionth of
                    // the first upper bound. low always holds a scale that fits, or 0.
                    repeat(20) {
                        val mid = (low + high) / 2f
                        val fits = MicSeatGeometryCalculator.compute(
                            spec, availableWidth, avatarBelowHeight, firstGuideTopMargin, mid,
                        ).computeRowOffset() <= availableHeight
                        if (fits) {
                            low = mid
                        } else {
                            high = mid
                        }
                    }
                    // The fitted geometry is built at low, but its preferred height is still the
                    // row offset of the unscaled full geometry.
                    RoomMicSeatGeometry.withPreferredHeight(
                        MicSeatGeometryCalculator.compute(
                            spec, availableWidth, avatarBelowHeight, firstGuideTopMargin, low,
                        ),
                        full.computeRowOffset(),
                    )
                }
            }
        }
        // If there is no geometry, because of the seat count, zero size or density <= 0,
        // seatLayout is cleared so that onLayout also uses ConstraintLayout's own layout.
        if (geometry == null) {
            seatLayout = null
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        seatLayout = geometry
        for (index in 0 until childCount) {
            // Indices 0 and 1 are measured exactly to the host size, and all others exactly to the
            // normal size.
            val isHost = index < HOST_COLUMN_COUNT
            getChildAt(index).measure(
                MeasureSpec.makeMeasureSpec(if (isHost) geometry.hostWidth else geometry.normalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(if (isHost) geometry.hostHeight else geometry.normalHeight, MeasureSpec.EXACTLY),
            )
        }
        // The height asked for is the geometry's row offset plus vertical padding, and resolveSize
        // then applies the parent's constraint.
        setMeasuredDimension(
            resolveSize(measuredWidth, widthMeasureSpec),
            resolveSize(paddingTop + geometry.computeRowOffset() + paddingBottom, heightMeasureSpec),
        )
    }

    private companion object {
        const val DEFAULT_ZERO = 0
        const val HOST_COLUMN_COUNT = 2
        /**
         * These child counts choose between WIDE_LAYOUT (10) and COMPACT_LAYOUT (20);
         * onFinishInflate also uses 20 to pick the smaller seat size.
         */
        const val MIC_SEAT_COUNT_GUIDE = 10
        const val MIC_SEAT_COUNT_WITH_HOST = 20
    }
}
