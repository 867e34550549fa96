/*
 * An image load target that sets the loaded drawable as a view's background, but only while the
 * view's tag under R$id.action_container still equals the tag captured at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lihang.R$id;

public final class TagMatchingImageTarget extends CustomTarget {
    public final String expectedTag;
    public final View targetView;

    public TagMatchingImageTarget(View view, String expectedTag) {
        this.targetView = view;
        this.expectedTag = expectedTag;
    }

    @Override // unnamed.CustomTarget
    public final void onLoadCleared(Drawable placeholder) {
    }

    // Applies the drawable only if the view still carries the tag it was requested for.
    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        Drawable drawable = (Drawable) resource;
        if (((String) this.targetView.getTag(R$id.action_container)).equals(this.expectedTag)) {
            this.targetView.setBackground(drawable);
        }
    }
}
