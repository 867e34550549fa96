/*
 * LinearLayout layout parameters that also carry an optional icon and text for the child they are
 * attached to; the constructors forward to the matching LinearLayout.LayoutParams constructors.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class DrawableLayoutParams
extends LinearLayout.LayoutParams {
    public Drawable icon = null;
    public CharSequence text = null;

    public DrawableLayoutParams(int width) {
        // Height -2 is WRAP_CONTENT, so callers of this constructor choose only the width.
        super(width, -2);
    }

    public DrawableLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DrawableLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public DrawableLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public DrawableLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
