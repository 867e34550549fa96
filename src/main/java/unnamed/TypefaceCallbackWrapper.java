/*
 * Decorator around a CommonUtils callback that applies a typeface to a TextPaint through a
 * TextStyle and then passes it on to the wrapped delegate; the max-lines count goes to the
 * delegate unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper
extends CommonUtils {
    public final Context context;
    public final TextStyle fontApplier;
    public final TextPaint paint;
    public final CommonUtils delegate;

    public TypefaceCallbackWrapper(TextStyle fontApplier, Context context, TextPaint textPaint, CommonUtils delegate) {
        this.fontApplier = fontApplier;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void setMaxLinesCount(int count) {
        this.delegate.setMaxLinesCount(count);
    }

    @Override
    public final void setTypefaceStyle(Typeface typeface, boolean immediately) {
        // The paint gets the typeface before the delegate is told, whether immediately is true or
        // false.
        this.fontApplier.applyTypeface(this.context, this.paint, typeface);
        this.delegate.setTypefaceStyle(typeface, immediately);
    }
}
