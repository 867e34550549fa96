/*
 * Image-load target that sets the loaded drawable as the held view's background; every index takes
 * the same path. Clearing the load does not touch the view, so its current background stays.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewTarget2 extends CustomTarget {
    public final int index;
    public final View view;

    public ViewTarget2(int i, View view) {
        super();
        this.index = i;
        this.view = view;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        int i = this.index;
    }

    @Override
    public final void onResourceReady(Object obj, ImageTransition transition) {
        Drawable resource = (Drawable) obj;
        int i = this.index;
        View view = this.view;
        switch (i) {
            case 0:
                view.setBackground(resource);
                return;
            case 1:
                view.setBackground(resource);
                return;
            default:
                view.setBackground(resource);
                return;
        }
    }
}
