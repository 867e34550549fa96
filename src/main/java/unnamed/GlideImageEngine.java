/*
 * Implements the picture selector's ImageEngine on Glide. Each load method first requires
 * Equality.canLoad on the context and a non-null ImageView, then builds a Glide request with the
 * size, transforms and placeholder its use needs. Pause and resume are passed straight to Glide's
 * request manager for the context. A single instance is reached through createGlideEngine, which
 * delegates to ImageLoader.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.luck.picture.lib.R$drawable;
import com.luck.picture.lib.engine.ImageEngine;

public final class GlideImageEngine implements ImageEngine {
    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    public static volatile GlideImageEngine instance;
    public static final ImageLoader sharedHelper = new ImageLoader();

    /** The one shared engine, made on first use (sharedHelper holds the lock). */
    public static GlideImageEngine createGlideEngine() {
        return sharedHelper.createEngine();
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
        if (Equality.canLoad(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
        if (Equality.canLoad(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(Context context, String str, ImageView imageView) {
        if (Equality.canLoad(context) && imageView != null) {
            // Album covers are decoded as bitmaps at 180x180 pixels, center-cropped, and given
            // 8-pixel rounded corners, with a placeholder shown while loading.
            Glide.with(context).asBitmap().load(str).override(180, 180).transform(new CenterCrop(), new RoundedCorners(8)).placeholder(R$drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, ImageView imageView, String str, int w, int h) {
        if (Equality.canLoad(context) && imageView != null) {
            // The caller's width and height override the target size; no transform or placeholder
            // is applied.
            Glide.with(context).load(str).override(w, h).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(Context context, String str, ImageView imageView) {
        if (Equality.canLoad(context) && imageView != null) {
            CenterCrop centerCrop = new CenterCrop();
            // 8.8 dp is converted to pixels for the device density, unlike the fixed 8 pixels used
            // for album covers.
            int cornerRadius = DensityUtils.dpToPx(context, 8.8f);
            // Crop first, then round the corners of the cropped image.
            MultiTransformation<android.graphics.Bitmap> combined = new MultiTransformation<>(centerCrop, new RoundedCorners(cornerRadius));
            // Grid cells always load at 200x200 pixels, with a placeholder shown while loading.
            Glide.with(context).load(str).override(200, 200).transform(combined).placeholder(R$drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, String str, ImageView imageView) {
        if (Equality.canLoad(context) && imageView != null) {
            // Loads at the ImageView's own size with no transform or placeholder.
            Glide.with(context).load(str).into(imageView);
        }
    }
}
