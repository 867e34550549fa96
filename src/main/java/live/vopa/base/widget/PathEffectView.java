/*
 * Draws one thin vertical accent line and eight horizontal dashed lines, each with a different
 * DashPathEffect pattern or phase, across the full width. onSizeChanged stores the size, and
 * onDraw places the dashed lines at tenths of the height. One Paint and one Path are reused for
 * every dashed line. The paints come from an instance initializer that runs before either
 * constructor body.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import live.vopa.base.R;

public class PathEffectView extends View {

    /**
     * Both stay 0 until onSizeChanged first runs.
     */
    public int viewWidth;
    public int viewHeight;

    public PathEffectView(Context context) {
        this(context, null);
    }

    public PathEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    //定义画笔及效果
    public final Paint dashPaint;
    public final Paint accentPaint;

    //定义用于显示effect的路径
    public final Path linePath;

    {
        // getResources() already works here because instance initializers run after the View super
        // constructor returns.
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(20);
        dashPaint.setColor(getResources().getColor(R.color.color_14FFFFFF));
        // A path made of one line has no area, so STROKE style is needed for it to show.
        dashPaint.setStyle(Paint.Style.STROKE);

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setStrokeWidth(1);
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setColor(getResources().getColor(R.color.colorAccent));

        linePath = new Path();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制一条分割线
        canvas.drawLine(60, 0, 60, viewHeight, accentPaint);

        //绘制一段实线一段空白效果，偏移0
        DashPathEffect pathEffect0 = new DashPathEffect(new float[]{60, 60}, 0);
        // The intervals {60, 60} give a 60 px dash and a 60 px gap, a 120 px period. Phase shifts
        // where the pattern starts, so phases 0, 20, 40 and 60 move the dashes left by that
        // amount.
        dashPaint.setPathEffect(pathEffect0);
        linePath.reset();
        // Integer division: in a 250 px tall view this line sits at y 25 and the last one at 225.
        linePath.moveTo(0, viewHeight / 10);
        linePath.lineTo(viewWidth, viewHeight / 10);
        canvas.drawPath(linePath, dashPaint);

        //绘制一段实线一段空白效果，偏移20
        DashPathEffect pathEffect1 = new DashPathEffect(new float[]{60, 60}, 20);
        dashPaint.setPathEffect(pathEffect1);
        linePath.reset();
        linePath.moveTo(0, viewHeight * 2 / 10);
        linePath.lineTo(viewWidth, viewHeight * 2 / 10);
        canvas.drawPath(linePath, dashPaint);

        //绘制一段实线一段空白效果，偏移40
        DashPathEffect pathEffect2 = new DashPathEffect(new float[]{60, 60}, 40);
        dashPaint.setPathEffect(pathEffect2);
        linePath.reset();
        linePath.moveTo(0, viewHeight * 3 / 10);
        linePath.lineTo(viewWidth, viewHeight * 3 / 10);
        canvas.drawPath(linePath, dashPaint);

        //绘制一段实线一段空白效果，偏移60
        DashPathEffect pathEffect3 = new DashPathEffect(new float[]{60, 60}, 60);
        // Phase 60 equals the dash length, so this line begins with a gap and is the exact inverse
        // of the phase-0 line.
        dashPaint.setPathEffect(pathEffect3);
        linePath.reset();
        linePath.moveTo(0, viewHeight * 4 / 10);
        linePath.lineTo(viewWidth, viewHeight * 4 / 10);
        canvas.drawPath(linePath, dashPaint);



        //绘制一段实线一段空白效果，偏移0
        DashPathEffect pathEffect6 = new DashPathEffect(new float[]{60, 60, 30, 30}, 0);
        // No line is drawn at the fifth tenth. The four-value intervals here give 60 on, 60 off,
        // 30 on, 30 off, a 180 px period.
        dashPaint.setPathEffect(pathEffect6);
        linePath.reset();
        linePath.moveTo(0, viewHeight * 6 / 10);
        linePath.lineTo(viewWidth, viewHeight * 6 / 10);
        canvas.drawPath(linePath, dashPaint);

        //绘制一段实线一段空白效果，偏移0
        DashPathEffect pathEffect7 = new DashPathEffect(new float[]{60, 30, 30, 60}, 0);
        // Intervals are read as on, off, on, off, so this draws 60 px, skips 30, draws 30, then
        // skips 60.
        dashPaint.setPathEffect(pathEffect7);
        linePath.reset();
        linePath.moveTo(0, viewHeight * 7 / 10);
        linePath.lineTo(viewWidth, viewHeight * 7 / 10);
        canvas.drawPath(linePath, dashPaint);

        //绘制一段实线一段空白效果，偏移0
        DashPathEffect pathEffect8 = new DashPathEffect(new float[]{30, 60, 60, 30}, 0);
        dashPaint.setPathEffect(pathEffect8);
        linePath.reset();
        linePath.moveTo(0, viewHeight * 8 / 10);
        linePath.lineTo(viewWidth, viewHeight * 8 / 10);
        canvas.drawPath(linePath, dashPaint);

        //绘制一段实线一段空白效果，偏移0
        DashPathEffect pathEffect9 = new DashPathEffect(new float[]{30, 30, 60, 60}, 0);
        dashPaint.setPathEffect(pathEffect9);
        linePath.reset();
        linePath.moveTo(0, viewHeight * 9 / 10);
        linePath.lineTo(viewWidth, viewHeight * 9 / 10);
        canvas.drawPath(linePath, dashPaint);

    }
}
