/*
 * A text view that, after its normal text drawing, paints a filled black anti-aliased circle of
 * radius dotRadius at the view's center whenever dotVisible is true.
 */
package live.vopa.base.widget.verificationcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PwdTextView extends AppCompatTextView {

    /**
     * Passed unchanged to drawCircle; it stays 0 until a caller sets it.
     */
    public float dotRadius;

    /**
     * Setting either field does not redraw the view; callers need invalidate() for a change to
     * show.
     */
    public boolean dotVisible;

    public PwdTextView(final Context context) {
        this(context, null);
    }

    public PwdTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (dotVisible) {
            final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dotPaint.setColor(Color.BLACK);
            dotPaint.setStyle(Paint.Style.FILL);
            // Integer division truncates, so a width of 101 pixels gives cx 50.
            int cx = getWidth() / 2;
            int cy = getHeight() / 2;
            canvas.drawCircle(cx, cy, (float) dotRadius, dotPaint);
        }
    }

}
