/*
 * A text view that draws its text in a fixed color and then a 2-pixel rectangle around its bounds;
 * both colors are read from color resources on every draw.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import live.vopa.base.R;

public class BorderTextView extends AppCompatTextView {
    public final Paint paint;
    public final int strokeWidth;

    public BorderTextView(Context context) {
        super(context);
        this.strokeWidth = 2;
        this.paint = new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        this.paint.setColor(getResources().getColor(R.color.color_BB2206));
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        setTextColor(getResources().getColor(R.color.color_FFF561));
        // The text is drawn first, so the border is painted over it.
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the whole 2-pixel line inside the view; a
        // stroke centred on the edge would lose half of its width to clipping.
        float inset = this.strokeWidth / 2f;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, this.paint);
    }

    public BorderTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.strokeWidth = 2;
        this.paint = new Paint();
    }
}
