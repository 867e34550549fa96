/*
 * A text span that draws a drawable, loaded by resource id, in place of its characters.
 * getDrawable2 loads the drawable lazily and caches it behind a weak reference. getSize reports
 * the drawable's width and, when the image is taller than the line, enlarges the font metrics.
 * draw then moves the image vertically according to the alignment code.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.util.Log;

import java.lang.ref.WeakReference;

public final class ResourceDrawableSpan extends ReplacementSpan {
    public final int alignment;
    public WeakReference drawableRef;
    public int resId;

    public ResourceDrawableSpan(int alignment) {
        this.alignment = alignment;
    }

    public final Drawable getDrawable2() {
        Drawable drawable2 = null;
        WeakReference weakReference = this.drawableRef;
        // The drawable is reloaded when no reference exists yet or the cached drawable has been
        // garbage-collected.
        Drawable drawable = weakReference != null ? (Drawable) weakReference.get() : null;
        if (drawable == null) {
            int resourceId = this.resId;
            try {
                drawable2 = ToastUtils2.getContext().getDrawable(resourceId);
                // Bounds are set to the intrinsic size at the origin, so getBounds later supplies
                // the width and height used for measuring and drawing.
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            } catch (Exception e) {
                // Any failure, such as a missing resource, is only logged. The cache then holds
                // null, so the load is tried again on the next call.
                Log.e("sms", "Unable to find resource: " + resourceId);
            }
            this.drawableRef = new WeakReference(drawable2);
            return drawable2;
        }
        return drawable;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float offsetY;
        Drawable drawable2 = getDrawable2();
        if (drawable2 == null) {
            return;
        }
        Rect bounds = drawable2.getBounds();
        canvas.save();
        int align = this.alignment;
        // Alignment is applied only when the image is shorter than the line; otherwise the image
        // starts at the line top. Example with top 0, bottom 40 and height 20: alignment 2 gives
        // (0+40-20)/2 = 10, and alignment 3 gives 0.
        if (bounds.height() < bottom - top) {
            // 3: top, 2: centered, 1: on the baseline, otherwise bottom
            if (align == 3) {
                offsetY = top;
            } else if (align == 2) {
                // The division is done on ints before the result is widened to float, so odd sums
                // round toward zero.
                offsetY = ((top + bottom) - bounds.height()) / 2;
            } else if (align == 1) {
                offsetY = y - bounds.height();
            } else {
                offsetY = bottom - bounds.height();
            }
            canvas.translate(x, offsetY);
        } else {
            canvas.translate(x, top);
        }
        drawable2.draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable2 = getDrawable2();
        if (drawable2 == null) {
            return 0;
        }
        Rect bounds = drawable2.getBounds();
        if (fontMetricsInt != null) {
            int lineHeight = fontMetricsInt.bottom - fontMetricsInt.top;
            // Metrics change only when the line is shorter than the image. Example with alignment
            // 2, height 30 and lineHeight 20: top = -15 - 5 = -20 and bottom = 15 - 5 = 10.
            if (lineHeight < bounds.height()) {
                if (this.alignment == 3) {
                    fontMetricsInt.top = fontMetricsInt.top;
                    fontMetricsInt.bottom = fontMetricsInt.top + bounds.height();
                } else if (this.alignment == 2) {
                    int halfHeight = (-bounds.height()) / 2;
                    int shift = lineHeight / 4;
                    fontMetricsInt.top = halfHeight - shift;
                    fontMetricsInt.bottom = (bounds.height() / 2) - shift;
                } else {
                    // For any other alignment the bottom is kept and the top is raised by the
                    // image height.
                    fontMetricsInt.top = -bounds.height() + fontMetricsInt.bottom;
                    fontMetricsInt.bottom = fontMetricsInt.bottom;
                }
                // Setting ascent and descent to match top and bottom makes the layout reserve the
                // full image height.
                fontMetricsInt.ascent = fontMetricsInt.top;
                fontMetricsInt.descent = fontMetricsInt.bottom;
            }
        }
        // bounds.right equals the intrinsic width, because the bounds start at x = 0.
        return bounds.right;
    }
}
