/*
 * Applies an asynchronously loaded font to a TextView through its TextStyleHelper. It adjusts the
 * weight on newer platforms and holds the view only weakly, so a pending load does not keep it
 * reachable. Failures are ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextViewFontCallback extends FontLoadCallback {
    public final TextStyleHelper owner;
    public final int weight;
    public final int style;
    public final WeakReference textViewRef;

    public TextViewFontCallback(TextStyleHelper owner, int weight, int style, WeakReference textViewRef) {
        this.owner = owner;
        this.weight = weight;
        this.style = style;
        this.textViewRef = textViewRef;
    }

    @Override // unnamed.FontLoadCallback
    public final void onFontRetrievalFailed(int reason) {
    }

    @Override // unnamed.FontLoadCallback
    public final void onFontRetrieved(Typeface typeface) {
        int weight = this.weight;
        // On API 28 and up, a weight other than -1 rebuilds the typeface with that weight, and
        // style bit 2 (Typeface.ITALIC) sets italic. For example, weight 700 with style 3 gives an
        // italic 700 face.
        if (Build.VERSION.SDK_INT >= 28) {
            int style = this.style;
            if (weight != -1) {
                typeface = TypefaceApi28.create(typeface, weight, (style & 2) != 0);
            }
        }
        TextStyleHelper helper = this.owner;
        // The result is used only while the helper still has asyncFontPending set; otherwise it is
        // dropped.
        if (helper.asyncFontPending) {
            helper.fontTypeface = typeface;
            TextView textView = (TextView) this.textViewRef.get();
            if (textView != null) {
                boolean isAttachedToWindow = textView.isAttachedToWindow();
                int fontStyle = this.owner.fontStyle;
                // An attached view gets the change posted to its message queue, and a detached
                // view is updated directly.
                if (isAttachedToWindow) {
                    textView.post(new DispatchTask4(textView, typeface, fontStyle, 0));
                    return;
                }
                textView.setTypeface(typeface, fontStyle);
            }
        }
    }
}
