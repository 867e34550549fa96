/*
 * Passes a typeface on to a TypefaceListener unless the cancelled flag is set. The reason-code
 * callback sends the typeface captured at construction, while the style callback sends the
 * typeface it is given and ignores the flag argument.
 */
package unnamed;

import android.graphics.Typeface;

public final class ApplyFontCallback extends CommonUtils {
    public final TypefaceListener target;
    public final Typeface typeface;
    /**
     * The field is public, so callers can set it; once it is true, both callbacks drop their
     * typeface silently.
     */
    public boolean cancelled;

    public ApplyFontCallback(TypefaceListener target, Typeface typeface) {
        this.typeface = typeface;
        this.target = target;
    }

    @Override
    public final void setMaxLinesCount(int reason) {
        if (!this.cancelled) {
            this.target.onTypefaceChanged(this.typeface);
        }
    }

    @Override
    public final void setTypefaceStyle(Typeface newTypeface, boolean flag) {
        if (!this.cancelled) {
            this.target.onTypefaceChanged(newTypeface);
        }
    }
}
