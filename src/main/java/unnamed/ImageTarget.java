/*
 * Glide target that puts a loaded resource into one ImageView, with kind choosing how. Kind 0
 * expects a Bitmap and shows the round launcher icon on failure. Any other kind expects an
 * animated WebpDrawable, started only while the view's host activity is alive, and falls back to
 * CustomTarget's own failure handling. onLoadCleared does nothing, so a cleared request leaves the
 * last image in place.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import live.vopa.base.R;

public final class ImageTarget extends CustomTarget {
    public final int kind;
    public final ImageView imageView;

    public ImageTarget(int node, ImageView imageView) {
        this.kind = node;
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Object resource, Transition imageTransition) {
        ImageView imageView = this.imageView;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) resource;
                imageView.setImageBitmap(bitmap);
                break;
            }
            default:
                // A resource that is not a WebpDrawable fails here with ClassCastException.
                WebpDrawable animatedDrawableResource = (WebpDrawable) resource;
                ImageLoader2 imageLoaderImpl = ImageLoader2.INSTANCE;
                Context context = (Context) imageView.getContext();
                Activity activity = null;
                // Unwraps ContextWrapper layers until an Activity is found. A context that is
                // neither ends the loop with activity null, which is treated as alive.
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    } else {
                        if (!(context instanceof ContextWrapper)) {
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();

                    }
                }
                // A finishing or destroyed activity gets the animation stopped and never attached
                // to the view.
                if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                    animatedDrawableResource.stop();
                    return;
                } else {
                    imageView.setImageDrawable(animatedDrawableResource);
                    animatedDrawableResource.start();
                }
                break;
        }
        return;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    private final void showPlaceholder(Drawable resource) {
    }

    @Override
    public void onLoadFailed(Drawable resource) {
        switch (kind) {
            case 0: {
                imageView.setImageResource(R.mipmap.ic_launcher_round);
                break;
            }
            default: {
                // Defers to CustomTarget's default failure handling, so no fallback image is set
                // for this kind.
                super.onLoadFailed(resource);
                break;
            }
        }
    }

    private final void showError(Drawable resource) {
    }
}
