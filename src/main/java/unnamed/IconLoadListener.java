package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that shows a loaded icon (possibly animated) in an ImageView, unless the activity
 * behind the given context is finishing or destroyed by the time it arrives.
 */
public final class IconLoadListener extends CustomTarget<Drawable> {
    private final ImageView imageView;
    private final Context context;
    private final String url;

    /** kind selects the variant of the callers' merged target class; they all pass 1 (an icon). */
    public IconLoadListener(ImageView imageView, Context context, String url, int kind) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity && (((Activity) current).isFinishing() || ((Activity) current).isDestroyed())) {
            return;
        }
        imageView.setImageDrawable(resource);
        if (resource instanceof Animatable) {
            ((Animatable) resource).start();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        Log.w("IconLoadListener", "icon load failed: " + url);
    }
}
