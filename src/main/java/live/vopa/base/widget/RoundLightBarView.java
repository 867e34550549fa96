/*
 * Animates a rotating gradient arc, with a dot at its leading end, over the ImageView's own
 * drawing. onSizeChanged stores the size and center that onDraw reads. onDraw draws a 350-degree
 * arc whose start and gradient turn by one degree per frame, then schedules its own next frame, so
 * the animation keeps running for as long as the view is drawn.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundLightBarView extends ImageView {

    public Paint arcPaint, dotPaint, circlePaint;
    public Matrix matrix;
    public float[] pos, tan;
    public float margin;
    public int strokeWidth, viewWidth, viewHeight, centerX, centerY;

    public SweepGradient gradient;
    public int angle =1;



    public RoundLightBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundLightBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        // Divides by density, so with density 2 margin is (int)(25 + 0.5) = 25 and strokeWidth
        // below is (int)(10 + 0.5) = 10.
        margin = (int) ((50) / context.getResources().getDisplayMetrics().density + 0.5F);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setFilterBitmap(true);
        circlePaint.setColor(Color.TRANSPARENT);
        circlePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = (int) ((20) / context.getResources().getDisplayMetrics().density + 0.5F);
        circlePaint.setStrokeWidth(strokeWidth);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setFilterBitmap(true);
        arcPaint.setColor(Color.BLUE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);
        // SRC_ATOP keeps the arc only where the canvas already holds pixels, such as the image
        // drawn by super.onDraw.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        arcPaint.setXfermode(porterDuffXfermode);
        dotPaint = new Paint();
        dotPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        matrix = new Matrix();
        pos = new float[2];
        tan = new float[2];
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            return;
        }
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The stroke is transparent, so this ring adds no visible pixels; its radius uses centerX
        // only.
        canvas.drawCircle(centerX, centerY, centerX - strokeWidth - margin, circlePaint);

        int colors[] = {Color.TRANSPARENT,
                Color.parseColor("#204cff"),
                Color.parseColor("#8667D6"),
                Color.parseColor("#ff00ff"), };
        // Null positions spread the four colors evenly around the center, and rotating the
        // gradient by the same angle as the arc keeps the fade at the arc's starting end.
        gradient = new SweepGradient(centerX, centerY, colors, null);
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.setRotate(angle, centerX, centerY);
        gradient.setLocalMatrix(rotateMatrix);
        arcPaint.setShader(gradient);
        // The oval is inset by strokeWidth + margin on every side, and starting at angle + 2 with
        // a 350-degree sweep leaves a 10-degree gap.
        canvas.drawArc(new RectF(strokeWidth + margin, strokeWidth + margin,
                viewWidth - strokeWidth - margin, viewHeight - strokeWidth
                - margin), angle + 2, 350, false, arcPaint);

        // The angle runs from 1 to 359 and then wraps back to 1, one degree per frame.
        angle = angle + 1;
        if (angle == 360) {
            angle = 1;
        }

        // the dot sits at the end of the arc
        Path mPath = new Path();
        // This path is built after the increment, so the dot sits at the end of an arc one degree
        // further on than the drawn one.
        mPath.addArc(new RectF(strokeWidth + margin, strokeWidth + margin,
                viewWidth - strokeWidth - margin, viewHeight - strokeWidth
                - margin), angle + 2, 350);
        PathMeasure pms = new PathMeasure(mPath, false);
        float end = pms.getLength() * 1;
        pms.getPosTan(end, pos, tan);
        matrix.reset();
        matrix.postScale(2, 2);


        dotPaint.setColor(Color.parseColor("#ff00ff"));
        canvas.drawCircle(pos[0],pos[1],5,dotPaint);

        // Redraws about every 10 ms, so a full turn of 359 steps takes at least about 3.6 s.
        postInvalidateDelayed(10);
    }


    /**
     * The center is half the width and half the height, and the ring radius in onDraw is based on
     * centerX alone.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (isInEditMode()) {
            return;
        }
        viewWidth = w;
        viewHeight = h;
        centerX = w / 2;
        centerY = h / 2;
    }

}
