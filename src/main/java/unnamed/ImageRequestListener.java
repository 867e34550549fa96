/*
 * Glide listener whose reaction depends on kind: kind 1 limits a WebP animation and attaches the
 * held callback, kind 0 toggles the loading and error views of a MediaPreviewDialogFragment, and
 * any other kind posts a MediaCacheTask to a PhotoView. Both callbacks return false, so Glide
 * still goes on to deliver the result or failure to its target as usual.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import com.github.chrisbanes.photoview.PhotoView;

public final class ImageRequestListener implements RequestListener<Drawable> {
    public final Object target;
    public final int kind;

    /**
     * target must match kind: an AnimationCallback for 1, a MediaPreviewDialogFragment for 0 and a
     * PhotoView otherwise, or the cast fails with ClassCastException.
     */
    public ImageRequestListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target2, DataSource dataSource, boolean isFirstResource) {
        switch (kind){
            case 1:
                Drawable drawable = (Drawable) resource;
                // Throws NullPointerException when model is null, as does the dataSource check
                // below.
                model.getClass();
                dataSource.getClass();
                // Only a WebpDrawable is limited to one loop and gets the callback; other
                // drawables are left untouched.
                if (drawable instanceof WebpDrawable) {
                    ((WebpDrawable) drawable).setLoopCount(1);
                    ((WebpDrawable) drawable).registerAnimationCallback((Animatable2Compat.AnimationCallback) target);
                }
                break;
            case 0:
                Drawable drawable2 = (Drawable) resource;
                model.getClass();
                dataSource.getClass();
                ItemRoomManagerBinding itemRoomManagerBinding = ((MediaPreviewDialogFragment) target).getBinding();
                if (itemRoomManagerBinding != null) {
                    // 8 is View.GONE; when getBinding returns null the update is skipped.
                    itemRoomManagerBinding.loadingView.setVisibility(8);
                }
                break;
            default:
                Drawable drawable1 = (Drawable) resource;
                model.getClass();
                dataSource.getClass();
                PhotoView photoView = (PhotoView) target;
                // post queues the task on the view's message queue instead of running it inside
                // this callback.
                photoView.post(new MediaCacheTask(photoView, 1));
                break;
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Here the parameter target shadows the field, so the field is read as this.target below;
        // only kind 0 reacts to a failure.
        target.getClass();
        switch (kind){
            case 0:
                MediaPreviewDialogFragment mediaPreviewDialogFragment = (MediaPreviewDialogFragment) this.target;
                ItemRoomManagerBinding itemRoomManagerBinding = mediaPreviewDialogFragment.getBinding();
                if (itemRoomManagerBinding != null) {
                    itemRoomManagerBinding.loadingView.setVisibility(8);
                }
                ItemRoomManagerBinding itemRoomManagerBinding2 = mediaPreviewDialogFragment.getBinding();
                if (itemRoomManagerBinding2 != null) {
                    itemRoomManagerBinding2.errorView.setVisibility(0);
                }
                return false;
            default:
                break;
        }
        return false;
    }
}
