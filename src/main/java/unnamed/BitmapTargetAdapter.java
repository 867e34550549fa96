/*
 * Glide target that hands the loaded bitmap to a uCrop callback listener, and hands it null when
 * loading fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTargetAdapter extends com.bumptech.glide.request.target.CustomTarget {
    public final com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> callback;

    public BitmapTargetAdapter(com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> callback) {
        super();
        this.callback = callback;
    }

    /**
     * Nothing to release, because the adapter keeps no reference to the delivered bitmap.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> targetNullable = callback;
        // A null callback drops results.
        if (targetNullable != null) {
            // Failure arrives as a null bitmap, so the listener must treat null as a failed load.
            targetNullable.onCall(null);
        }
    }

    @Override
    public final void onResourceReady(Object o, com.bumptech.glide.request.transition.Transition transition) {
        // The cast assumes the request was built for Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap resource = (Bitmap) o;
        com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> targetNullable = callback;
        if (targetNullable != null) {
            targetNullable.onCall(resource);
        }
    }
}
