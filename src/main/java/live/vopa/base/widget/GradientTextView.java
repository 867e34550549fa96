/*
 * Reads the gradient colours and the angle from XML once, then rebuilds the text paint's
 * LinearGradient whenever the size changes, since the gradient's end points depend on the width
 * and height.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import live.vopa.base.R;

/**
 * A TextView whose text is painted with a linear gradient from gradient_startColor through the
 * optional gradient_centerColor to gradient_endColor, at gradient_angle degrees (0 = left to right).
 */
public class GradientTextView extends AppCompatTextView {
    private int startColor;
    private int centerColor;
    private int endColor;
    private boolean hasCenterColor;
    private int angle;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        // The start colour defaults to the text colour and the end colour to the start colour, so
        // without attributes the text looks unchanged.
        int textColor = getCurrentTextColor();
        startColor = a.getColor(R.styleable.GradientTextView_gradient_startColor, textColor);
        endColor = a.getColor(R.styleable.GradientTextView_gradient_endColor, startColor);
        // Only a centre colour set in XML adds a third stop; otherwise the gradient has two.
        hasCenterColor = a.hasValue(R.styleable.GradientTextView_gradient_centerColor);
        centerColor = a.getColor(R.styleable.GradientTextView_gradient_centerColor, startColor);
        angle = a.getInt(R.styleable.GradientTextView_gradient_angle, 0);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader is in pixel coordinates, so it has to be rebuilt for every new size.
        updateShader(w, h);
    }

    private void updateShader(int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        // The gradient line runs through the view's centre at the given angle, reaching its edges.
        double rad = Math.toRadians(angle);
        // Each half size is scaled on its own axis, so the line reaches the edges at any angle.
        // Example: angle 0 on 200×50 gives dx=100, dy=0, a line from (0,25) to (200,25); angle 90
        // runs from top to bottom.
        float dx = (float) (Math.cos(rad) * w / 2);
        float dy = (float) (Math.sin(rad) * h / 2);
        float cx = w / 2f;
        float cy = h / 2f;
        int[] colors = hasCenterColor ? new int[]{startColor, centerColor, endColor} : new int[]{startColor, endColor};
        // Null positions spread the colours evenly, and CLAMP holds the end colours past the
        // line's ends.
        getPaint().setShader(new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, colors, null, Shader.TileMode.CLAMP));
        invalidate();
    }
}
