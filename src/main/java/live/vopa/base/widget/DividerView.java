/*
 * Draws one dashed line through the view's center: horizontal when orientation is 0, vertical
 * otherwise. The two-argument constructor builds the Paint from XML attributes.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import live.vopa.base.R;

public class DividerView extends View {
    public Paint paint = new Paint();
    /**
     * 0 means horizontal; any other value draws a vertical line.
     */
    public int orientation;

    /**
     * This constructor and the three-argument one read no attributes, leaving a default Paint and
     * orientation 0.
     */
    public DividerView(Context context) {
        super(context);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources.Theme theme = context.getTheme();
        TypedArray typedValue = theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);

        int dashGap;
        int dashLength;
        int dashThickness;
        int lineColor;

        // The defaults are raw pixel counts, not dp: a 5 px gap, a 5 px length, a 3 px thickness
        // and black; the finally block recycles the array even if a read throws.
        try {
            dashGap = typedValue.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5);
            dashLength = typedValue.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5);
            dashThickness = typedValue.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3);
            lineColor = typedValue.getColor(R.styleable.DividerView_divider_line_color, Color.BLACK);
            orientation = typedValue.getInt(R.styleable.DividerView_divider_orientation, 0);

        } finally {
            typedValue.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashThickness);
        // The two values form the dash interval array with phase 0, so the pattern starts at the
        // line's origin.
        paint.setPathEffect(new DashPathEffect(new float[]{dashGap, dashLength}, 0));
    }


    @Override
    public final void onDraw(Canvas canvas) {
        if (orientation == 0) {
            // For example, a view 12 px tall draws its line at y = 6, across the full width.
            float centerY = getHeight() * 0.5f;
            canvas.drawLine(0, centerY, getWidth(), centerY, paint);
        } else {
            float centerX = getWidth() * 0.5f;
            canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
        }
    }


}
