/*
 * A ShapeableImageView that every constructor starts at 80% opacity; nothing in this class changes
 * the alpha afterwards.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

public class AnimTabImageView extends ShapeableImageView {
    public AnimTabImageView(Context context) {
        super(context);
        // Each constructor sets the same 0.8 alpha, so views inflated from XML and views created
        // in code look alike.
        setAlpha(0.8f);
    }

    public AnimTabImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setAlpha(0.8f);
    }

    public AnimTabImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setAlpha(0.8f);
    }
}
