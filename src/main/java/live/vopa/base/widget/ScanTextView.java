/*
 * Sweeps a band of colour across the text by setting a horizontal LinearGradient as the paint's
 * shader and shifting it with a translation matrix. updateGradient rebuilds the shader from colors
 * and the measured width, and runs on size changes and colour changes. While running is set, each
 * draw advances scrollOffset and posts scanTask again after speed milliseconds.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewRunnable;

/**
 * shader实现动画
 **/
public class ScanTextView extends AppCompatTextView {

    /**
     * At most one post is pending, because both updateGradient and onDraw remove it before
     * anything new is posted.
     */
    public final ViewRunnable scanTask;

    public final TextPaint textPaint;
    public LinearGradient gradient;
    public int speed;
    public Matrix matrix;
    public int scrollOffset;
    public boolean running;
    public int textColor;
    public int[] colors;
    public int viewWidth;

    public ScanTextView(Context context) {
        this(context, null);
    }

    public ScanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewWidth = 0;
        scrollOffset = 0;
        running = false;
        speed = 100;
        textColor = -16777216;
        colors = new int[]{-16777216, -1, -16777216,-16777216};
        scanTask = new ViewRunnable(this, 17);
        textPaint = getPaint();
        matrix = new Matrix();
        gradient = new LinearGradient(0.0f, 0.0f, (float) viewWidth, 0.0f, colors, null, Shader.TileMode.CLAMP);
    }

    public final void updateGradient() {
        removeCallbacks(scanTask);
        // LinearGradient needs at least two colours, so a list of zero or one colours becomes four
        // copies of textColor, which draws the text in one flat colour.
        if (colors.length < 2) {
            int color = textColor;
            colors = new int[]{color, color, color,color};
        }
        viewWidth = getMeasuredWidth();
        // A measured width of 0 keeps the old shader, and onSizeChanged calls this again once a
        // real width exists. The new Matrix starts with no translation, but scrollOffset keeps its
        // value.
        if (viewWidth > 0) {
            gradient = new LinearGradient(0.0f, 0.0f, (float) viewWidth, 0.0f, colors, null, Shader.TileMode.CLAMP);
            textPaint.setShader(gradient);
            matrix = new Matrix();
        }
        // The scan step was removed above: the redraw shows the new colours and posts the next one.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        removeCallbacks(scanTask);
        if (running) {
            Matrix matrix = this.matrix;
            if (matrix != null) {
                int offset = scrollOffset;
                int width = viewWidth;
                // The offset steps by a tenth of the width and wraps. With a width of 300 it goes
                // 30, 60, ... 600, then 630 passes 600 and resets to -300, off the left edge. A
                // width of 0 leaves the offset at 0.
                scrollOffset = offset + width / 10;
                if (scrollOffset > width * 2) {
                    scrollOffset = -width;
                }
                matrix.setTranslate((float) scrollOffset, 0.0f);
                // The text was already drawn above, so this translation shows only on the next
                // draw.
                gradient.setLocalMatrix(this.matrix);
                postDelayed(scanTask, (long) speed);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradient();
    }

    public void setColors(List<Integer> list, boolean running) {
        this.running = running;
        colors = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            colors[i] = list.get(i);
        }
        if (colors.length == 1) {
            textColor = colors[0];
        }
        updateGradient();
    }

    public void setDefaultColors() {
        List<Integer> colors=new ArrayList<>();
        colors.add(textColor);
        colors.add(textColor);
        setColors(colors, false);
        updateGradient();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Only later one-colour fallbacks use this value; the current gradient keeps its colours.
        this.textColor = color;
    }
}
