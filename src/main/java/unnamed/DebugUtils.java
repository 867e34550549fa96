package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Static helpers that the code reaches under one holder name. Here: handing a prepared Glide
 * request over to an ImageView.
 */
public final class DebugUtils {
    private DebugUtils() {
    }

    /** Loads the request into the view; with circle set the image is circle-cropped first. */
    public static void loadInto(RequestBuilder<?> request, ImageView view, boolean circle) {
        (circle ? (RequestBuilder<?>) request.circleCrop() : request).into(view);
    }
}
