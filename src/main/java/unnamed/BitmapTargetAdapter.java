package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Forwards a loaded bitmap to the callback and passes null on failure. Clearing does nothing, so
 * the callback keeps its last bitmap.
 */
public final class BitmapTargetAdapter extends com.bumptech.glide.request.target.CustomTarget {
    public final ObjectHolder callback;

    public BitmapTargetAdapter(ObjectHolder callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ObjectHolder targetNullable = callback;
        // A null callback drops results. A non-null one must be an ObjectHolder, or the cast
        // throws.
        if (targetNullable != null) {
            ((ObjectHolder) targetNullable).setBitmap(null);
        }
    }

    @Override
    public final void onResourceReady(Object o, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap resource = (Bitmap) o;
        ObjectHolder targetNullable = callback;
        if (targetNullable != null) {
            ((ObjectHolder) targetNullable).setBitmap(resource);
        }
    }
}
