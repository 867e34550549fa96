/*
 * Draws a circular progress indicator: a background ring, an optional filled disc, a centered
 * percentage, and either a stroked arc or a filled wedge for the progress. Colors, widths, max,
 * progress, style, direction and start angle come from XML attributes. onDraw derives every shape
 * from half the view width and reuses one Paint and one RectF. setProgress clamps the value and
 * requests a redraw, while the other setters only store values.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import live.vopa.base.R;

public class RoundProgressBar extends View {
    public final Paint paint;

    public int circleColor;
    public int circleProgressColor;
    public float roundWidth;
    public float roundProgressWidth;
    /**
     * textColor and textSize have no attribute and stay 0 until their setters are called.
     */
    public int textColor;
    public float textSize;

    public int max;
    public int progress;
    public final boolean textDisplayable;
    public final int style;

    /**
     * Sign of the sweep: the default -1 draws progress counterclockwise from startAngle, and 1
     * draws it clockwise.
     */
    public int roundDir = -1;
    public final int startAngle;
    public final int backColor;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();

        paint.setStrokeCap(Paint.Cap.ROUND);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        circleColor = typedArray.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFFF0000);
        circleProgressColor = typedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, 0xFF00FF00);
        roundWidth = typedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
        roundProgressWidth = typedArray.getDimension(R.styleable.RoundProgressBar_roundProgressWidth, 5);

        if (0 >= roundProgressWidth) {
            roundProgressWidth = roundWidth;
        }

        progress = typedArray.getInteger(R.styleable.RoundProgressBar_roundProgress, 0);

        max = typedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        textDisplayable = typedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);

        style = typedArray.getInt(R.styleable.RoundProgressBar_style, 0);
        roundDir = typedArray.getInt(R.styleable.RoundProgressBar_roundDir, -1);
        // Angles run clockwise from three o'clock, so the default -90 starts progress at the top.
        startAngle = typedArray.getInt(R.styleable.RoundProgressBar_startAngle, -90);
        backColor = typedArray.getColor(R.styleable.RoundProgressBar_backColor, 0x00000000);
        typedArray.recycle();
    }

    public int getCircleColor() {
        return circleColor;
    }

    public int getCircleProgressColor() {
        return circleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public final RectF oval;

    {
        oval = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Half the width is used for both center coordinates, so the center is (w/2, w/2), which
        // is the middle only in a square view.
        int width = getWidth() / 2;
        // This equals width - roundProgressWidth / 2, which puts both rings on one center line and
        // keeps the thicker stroke inside the view: width 50, roundWidth 5 and roundProgressWidth
        // 9 give (int) 45.5 = 45.
        int radius = (int) (width - roundWidth / 2 - (roundProgressWidth - roundWidth) / 2);

        // 画最外层的大圆环 - 背景圆环
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(width, width, radius, paint);

        // A color of exactly 0 means no fill; the disc reaches the ring's center line and covers
        // the ring's inner half.
        if (0x00000000 != backColor) {
            paint.setAntiAlias(true);
            paint.setColor(backColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(width, width, radius, paint);
        }

        // The Paint style carried into the text step is FILL if the disc was drawn and STROKE
        // otherwise.
        paint.setStrokeWidth(0.f);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Truncates: progress 37 of max 80 is 46.25, shown as 46%, and 0% is never drawn.
        int percent = (int) ((float) progress / max * 100);
        float textWidth = paint.measureText(percent + "%");

        if (textDisplayable && 0 != percent && 0 == style) {
            canvas.drawText(percent + "%", width - textWidth / 2, textSize / 2 + width, paint);
        }

        paint.setStrokeWidth(roundProgressWidth);
        paint.setColor(circleProgressColor);

        radius = (int) (width - roundProgressWidth / 2);
        oval.left = width - radius;
        oval.top = width - radius;
        oval.bottom = oval.right = width + radius;

        // Style 0 strokes an open arc, style 1 fills a wedge to the center, and any other style
        // draws only the ring and the disc.
        switch (style) {
            case 0:
                paint.setStyle(Paint.Style.STROKE);
                // Progress 25 of 100 with roundDir -1 sweeps -90, a quarter turn counterclockwise.
                canvas.drawArc(oval, startAngle, (float) (roundDir * 360 * progress * 1.0 / max), false, paint);
                break;
            case 1:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (0 != progress) {
                    // Integer arithmetic truncates here: progress 1 of 7 gives -360 / 7 = -51
                    // degrees.
                    canvas.drawArc(oval, startAngle, roundDir * 360 * progress / max, true, paint);
                }
                break;
            default:
                break;
        }
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setCircleProgressColor(int circleProgressColor) {
        this.circleProgressColor = circleProgressColor;
    }

    /**
     * Neither clamps the current progress nor triggers a redraw.
     */
    public synchronized void setMax(int max) {
        if (max < 0){
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * Synchronized with the getters. A value above max is cut to max, then stored and redrawn
     * through postInvalidate, which may be called off the UI thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }

    public void setRoundProgressWidth(float roundProgressWidth) {
        this.roundProgressWidth = roundProgressWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

}
