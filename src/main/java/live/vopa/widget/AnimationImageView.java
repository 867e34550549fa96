/*
 * An image view that starts its frame animation as soon as it is constructed.
 */
package live.vopa.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimationImageView extends AppCompatImageView {

    public AnimationImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The drawable set from the layout must be null or an AnimationDrawable; any other
        // drawable makes this cast throw, and null leaves the view static.
        AnimationDrawable animDrawable = (AnimationDrawable) getDrawable();
        if (animDrawable != null) {
            animDrawable.start();
        }
    }

    public AnimationImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AnimationImageView(Context context) {
        this(context, null);
    }
}
