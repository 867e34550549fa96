/*
 * Loads images into ImageViews through Glide. Every entry point first asks getRequestManager for a
 * manager. That method returns null when the view's or the caller's activity is finishing or
 * destroyed, and the load is then skipped or the view hidden. Static URLs pass through
 * buildSizedUrl and buildResizeUrl, which append an OSS resize query sized to the view. Webp and
 * gif URLs in load keep their original URL. They load as GIFs when animation is wanted, and only
 * they carry the head instance key option.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Locale;

import live.vopa.core.ui.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;

public final class ImageLoader2 {
    public static final ImageLoader2 INSTANCE;
    /**
     * A Glide memory option whose default is "". Glide options take part in a request's cache key,
     * so loads with different head keys get separate cache entries.
     */
    public static final Option headKey;

    public static final void load(ImageView target,
                                  String url,
                                  boolean isCircle,
                                  boolean isAnim,
                                  String headInstanceKey) {

        // Null means the hosting activity is going away; leaving the view untouched avoids
        // starting a load that Glide would reject.
        RequestManager requestManager = getRequestManager(target, null);
        if (requestManager == null) {
            return;
        }

        // Animated formats (webp, gif) are loaded without OSS resizing.
        boolean isGif;
        if (url != null && url.length() != 0) {
            // Strips the query and fragment before checking the extension: "p/a.GIF?w=1#x" becomes
            // "p/a.gif" after lowercasing, so isGif is true.
            String processedUrl = StringUtils.substringBefore(StringUtils.substringBefore(url, '?'), '#');
            String lowerUrl = processedUrl.toLowerCase(Locale.US);
            isGif = StringsKt.endsWith(lowerUrl, ".webp", false) || StringsKt.endsWith(lowerUrl, ".gif", false);
        } else {
            isGif = false;
        }

        // Only non-animated formats are resized, because the resize query applies to still images.
        String finalUrl = isGif ? url : buildSizedUrl(target, url);
        // Both flags are needed for the GIF decoder path; a webp or gif URL with isAnim false
        // falls through to the plain load below.
        if (isGif && isAnim) {
            RequestBuilder gifBuilder = requestManager.asGif().load(finalUrl);
            // headInstanceKey must not be null; loadWithDefaults passes "" to skip the option.
            if (headInstanceKey.length() > 0) {
                gifBuilder = gifBuilder.apply(new RequestOptions().set(headKey, headInstanceKey));
            }

            if (isCircle) {
                gifBuilder = (RequestBuilder) gifBuilder.circleCrop();
            }

            gifBuilder = (RequestBuilder) gifBuilder.placeholder(R.mipmap.ic_launcher);
            gifBuilder = (RequestBuilder) gifBuilder.error(R.mipmap.ic_launcher);
            gifBuilder = (RequestBuilder) gifBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            gifBuilder.into(target);
            return;
        }

        // Reached for static URLs and for animated formats that should not animate.
        RequestBuilder builder = requestManager.load(finalUrl);
        if (isGif && headInstanceKey.length() > 0) {
            builder = builder.apply(new RequestOptions().set(headKey, headInstanceKey));
        }

        // dontAnimate makes Glide show an animated file as a still image. Circle-cropped GIFs skip
        // this call.
        if (isGif && !isCircle) {
            BaseRequestOptions staticOptions = builder.dontAnimate();
            builder = (RequestBuilder) staticOptions;
        }

        // circleCrop alone covers bitmaps; the extra WebpDrawableTransformation also crops each
        // frame of an animated webp drawable.
        if (isCircle) {
            BaseRequestOptions circleOptions = ((RequestBuilder) builder.circleCrop())
                    .transform(WebpDrawable.class, new WebpDrawableTransformation(new CircleCrop()));
            builder = (RequestBuilder) circleOptions;
        }

        BaseRequestOptions options = ((RequestBuilder) ((RequestBuilder) builder.placeholder(R.mipmap.ic_launcher))
                .error(R.mipmap.ic_launcher)).diskCacheStrategy(DiskCacheStrategy.ALL);
        DebugUtils.loadInto((RequestBuilder) options, target, false);
    }

    public static void loadWithDefaults(ImageView imageView, String url, boolean circle, boolean animated, int flags) {
        // Flag bit 4 forces a circle crop and bit 8 forces animation off. With flags 12, the image
        // is circular and static whatever the arguments say. The empty head key keeps the option
        // off the request.
        load(imageView, url, (flags & 4) != 0 ? true : circle, (flags & 8) != 0 ? false : animated, "");
    }

    public static final void display(Context context, ImageView target, String url, boolean isCircle) {
        // A null or empty URL hides the view (8 is GONE), cancels any pending request on it and
        // clears its drawable.
        if (url != null && url.length() != 0) {
            RequestManager requestManager = getRequestManager(target, context);
            if (requestManager == null) {
                // A dying activity also hides the view rather than leaving a stale image.
                target.setVisibility(8);
                return;
            }

            // 0 is VISIBLE, undoing an earlier hide from this method.
            target.setVisibility(0);
            BaseRequestOptions options = requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder builder = (RequestBuilder) options;

            if (isCircle) {
                // ImageView reports Integer.MAX_VALUE when no max size is set. The decode size is
                // overridden only when both max width and max height are finite and positive.
                int maxWidth = target.getMaxWidth();
                if (1 <= maxWidth && maxWidth < Integer.MAX_VALUE) {
                    int maxHeight = target.getMaxHeight();
                    if (1 <= maxHeight && maxHeight < Integer.MAX_VALUE) {
                        builder = (RequestBuilder) builder.override(target.getMaxWidth(), target.getMaxHeight());
                    }
                }

                DebugUtils.loadInto(builder, target, true);
            } else {
                builder.into(target);
            }
        } else {
            target.setVisibility(8);
            com.bumptech.glide.Glide.with(target.getContext().getApplicationContext()).clear(target);
            target.setImageDrawable(null);
        }
    }

    public static final void loadSimple(ImageView target, String url) {
        RequestManager requestManager = getRequestManager(target, null);
        if (requestManager == null) {
            return;
        }

        // Always requests the view-sized URL; buildResizeUrl returns URLs containing "gif"
        // unchanged, so GIFs are not resized.
        RequestBuilder builder = (RequestBuilder) requestManager.load(buildSizedUrl(target, url))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.into(target);
    }

    public static final void loadResource(int resId, ImageView target) {
        RequestManager requestManager = getRequestManager(target, null);
        if (requestManager == null) {
            return;
        }
        RequestBuilder builder = (RequestBuilder) requestManager.load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.into(target);
    }

    public static final void loadThumbnail(Context context, String url, ImageView target) {
        RequestManager requestManager = getRequestManager(target, context);
        if (requestManager == null) {
            return;
        }

        // Decodes at a fixed 200dp square, converted to pixels for the current screen density.
        int size = DensityUtils.dpToPx(200.0F);
        RequestBuilder builder = (RequestBuilder) requestManager.load(url).override(size, size);
        builder = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.into(target);
    }

    public static String buildResizeUrl(int width, int height, String url, String method) {
        // Resizes only when the URL mentions "oss", has no x-oss-process query yet, does not
        // contain "gif", and both sizes are at least 1. In every other case the URL comes back
        // unchanged.
        if (url != null && url.length() != 0 && StringUtils.contains(url, "oss", false)
                && !StringUtils.contains(url, "x-oss-process", false) && !StringUtils.contains(url, "gif", false)
                && width >= 1 && height >= 1) {
            // Appends to an existing query with "&", otherwise starts one with "?".
            String separator = StringUtils.contains(url, "?", false) ? "&" : "?";
            // Height comes before width in the query. For "a.oss/p.jpg" at 300x200 with m_fill,
            // this gives "a.oss/p.jpg?x-oss-process=image/resize,m_fill,h_200,w_300,limit_1".
            return String.format(Locale.US, "%s%sx-oss-process=image/resize,%s,h_%d,w_%d,limit_1",
                    Arrays.copyOf(new Object[]{url, separator, method, Integer.valueOf(height), Integer.valueOf(width)}, 5));
        }
        return url;
    }

    // Falls back to 200 when neither the layout params nor the measured size give a dimension.
    public static final String buildSizedUrl(ImageView view, String url) {
        int height = 0;
        ViewGroup.LayoutParams layoutParams;
        int width;
        if (view != null && (layoutParams = view.getLayoutParams()) != null) {
            // A layout width of MATCH_PARENT (-1) or WRAP_CONTENT (-2) is not positive, so the
            // measured size below replaces it.
            width = layoutParams.width;
        } else {
            width = 0;
        }

        if (view != null) {
            ViewGroup.LayoutParams heightParams = view.getLayoutParams();
            if (heightParams != null) {
                height = heightParams.height;
            }
        }

        if (width <= 0) {
            if (view != null) {
                // Before layout getWidth is 0, so an unmeasured wrap_content view ends up at 200.
                int viewWidth = view.getWidth();
                width = viewWidth > 0 ? viewWidth : 200;
            } else {
                width = 200;
            }
        }

        if (height <= 0) {
            if (view != null) {
                int viewHeight = view.getHeight();
                height = viewHeight > 0 ? viewHeight : 200;
            } else {
                height = 200;
            }
        }

        // The fill method requests an image that covers the view's full size.
        return buildResizeUrl(width, height, url, "m_fill");
    }

    // Returns null when the hosting activity is finishing or destroyed.
    public static RequestManager getRequestManager(ImageView target, Context context) {
        Context current = target.getContext();
        Activity activity;
        // Unwraps ContextWrapper layers until an Activity is found. A context such as the
        // application context that never reaches one gives null, and its load proceeds.
        while (true) {
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }

            if (!(current instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }

        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return null;
        }

        // A caller-supplied context that differs from the view's is checked the same way, since
        // Glide.with binds to it.
        if (context != null && context != target.getContext()) {
            Context startContext = context;
            Activity contextActivity;
            while (true) {
                if (startContext instanceof Activity) {
                    contextActivity = (Activity) startContext;
                    break;
                }

                if (!(startContext instanceof ContextWrapper)) {
                    contextActivity = null;
                    break;
                }
                startContext = ((ContextWrapper) startContext).getBaseContext();
            }

            if (contextActivity != null && (contextActivity.isFinishing() || contextActivity.isDestroyed())) {
                return null;
            }
        }

        // Glide.with throws IllegalArgumentException for a destroyed activity, which the checks
        // above avoid.
        return com.bumptech.glide.Glide.with(context == null ? target.getContext() : context);
    }

    static {
        INSTANCE = new ImageLoader2();
        // The name string is the option's key; the "" default means no head instance key.
        headKey = Option.memory("live.vopa.core.ui.image.ImageLoader.headInstanceKey", "");
    }
}
