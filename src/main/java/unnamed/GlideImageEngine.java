package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.R$drawable;

/**
 * Loads images through Glide for the picture picker. Every method does nothing when
 * Equality.canLoad rejects the context, and the load methods also do nothing for a null ImageView.
 */
public final class GlideImageEngine implements PictureImageEngine {
    public static volatile GlideImageEngine instance;
    public static final ImageLoader sharedHelper = new ImageLoader();

    @Override // unnamed.PictureImageEngine
    public void pauseRequests(Context context) {
        if (Equality.canLoad(context)) {
            com.bumptech.glide.a.c(context).c(context).p();
        }
    }

    @Override // unnamed.PictureImageEngine
    public void resumeRequests(Context context) {
        if (Equality.canLoad(context)) {
            com.bumptech.glide.a.c(context).c(context).q();
        }
    }

    @Override // unnamed.PictureImageEngine
    public void loadThumbnail(Context context, String str, ImageView imageView) {
        if (Equality.canLoad(context) && imageView != null) {
            ((BaseRequestBuilder) ((BaseRequestBuilder) ((BaseRequestBuilder) ((BaseRequestBuilder) com.bumptech.glide.a.c(context).c(context).b().i0(str).A(180, 180)).I()).R(new CenterCropTransformation(), new CornerRoundingTransformation(8))).B(R$drawable.ps_image_placeholder)).b0(imageView);
        }
    }

    @Override // unnamed.PictureImageEngine
    public void loadSizedImage(Context context, ImageView imageView, String str, int w, int h) {
        // The caller's w and h are passed through unchanged. Zero or negative values are not
        // checked here.
        if (Equality.canLoad(context) && imageView != null) {
            ((BaseRequestBuilder) com.bumptech.glide.a.c(context).c(context).o(str).A(w, h)).b0(imageView);
        }
    }

    @Override // unnamed.PictureImageEngine
    public void loadGridImage(Context context, String str, ImageView imageView) {
        if (Equality.canLoad(context) && imageView != null) {
            CenterCropTransformation centerCrop = new CenterCropTransformation();
            Object roundingId = CornerRoundingTransformation.ID;
            // The grid's corner radius is converted from 8.8 dp to pixels for the current density,
            // whereas the thumbnail passes 8 directly.
            int cornerRadius = DensityUtils.dpToPx(context, 8.8f);
            ImageTransformation[] transformations = {centerCrop, new CornerRoundingTransformation(cornerRadius)};
            // The same combined crop-then-round transformation is applied twice, once directly and
            // once wrapped.
            CombinedTransformation combined = new CombinedTransformation(transformations);
            ((BaseRequestBuilder) ((BaseRequestBuilder) ((BaseRequestBuilder) ((BaseRequestBuilder) com.bumptech.glide.a.c(context).c(context).o(str).A(200, 200)).y(combined)).P(new WrappedTransformation(combined))).B(R$drawable.ps_image_placeholder)).b0(imageView);
        }
    }

    @Override // unnamed.PictureImageEngine
    public void loadImage(Context context, String str, ImageView imageView) {
        if (Equality.canLoad(context) && imageView != null) {
            // Plain load with no size, transformation or placeholder set here.
            com.bumptech.glide.a.c(context).c(context).o(str).b0(imageView);
        }
    }
}
