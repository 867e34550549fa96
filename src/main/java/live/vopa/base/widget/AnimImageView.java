/*
 * An AppCompatImageView subclass whose constructors and window-visibility callback all pass
 * straight to the superclass, so it behaves exactly like its parent.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimImageView extends AppCompatImageView {
    public AnimImageView(Context context) {
        super(context);
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        // Only forwards; a visibility change starts no animation here.
        super.onWindowVisibilityChanged(i);
    }

    public AnimImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
