/*
 * Static helpers that load images into an ImageView through a Glide RequestManager obtained from
 * ImageLoader2. Helpers that fetch a manager return without loading when none is available.
 * Otherwise they build a request with their own placeholder, error, transformation or disk cache
 * setup and bind it to the view or to a custom target. Where DiskCacheStrategy.ALL is set, Glide
 * keeps both the source data and the transformed result on disk.
 */
package live.vopa.core.ui.image;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import live.vopa.core.ui.R;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DebugUtils;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import unnamed.ImageLoader2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import unnamed.IconLoadListener;
import unnamed.ImageTarget;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.StringUtils;
import com.bumptech.glide.load.MultiTransformation;
import kotlin.math.MathKt;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;

/**
 * ImageView 图片加载工具方法。
 */
public abstract class ImageLoader {

    /**
     * 加载居中裁剪的圆角图片
     * @param imageUrl 图片地址
     * @param radiusDp 圆角半径（dp）
     */
    public static final void loadRoundedImage(ImageView imageView, String imageUrl, int radiusDp) {
        RequestManager manager = ImageLoader2.getRequestManager(imageView, null);
        if (manager == null) {
            return;
        }
        // CenterCrop runs before the corners are rounded, so the corners are cut from the cropped
        // image. The dp radius is converted to pixels and rounded, for example 8 dp at density 3
        // gives 24 px, with a margin of 0.
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(),
                new RoundedCornersTransformation(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, imageView.getResources().getDisplayMetrics())), 0));
        ((RequestBuilder) manager.load(imageUrl).transform(transformation).transform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(imageView);
    }

    /**
     * 按标志位加载图片
     * @param imageUrl 图片地址
     * @param flags 第 2 位置位与第 3 位未置位分别作为两个开关传给加载器
     */
    public static void loadImageWithDefaults(ImageView imageView, String imageUrl, int flags) {
        // For example, flags 6 gives hasBit2 true and lacksBit4 false, while flags 0 gives false
        // and true.
        boolean hasBit2 = (flags & 2) != 0;
        boolean lacksBit4 = (flags & 4) == 0;
        ImageLoader2.loadWithDefaults(imageView, imageUrl, hasBit2, lacksBit4, 16);
    }

    /**
     * 加载图片
     * @param imageUrl 图片地址
     */
    public static final void loadImage(ImageView imageView, String imageUrl) {
        Context viewContext = imageView.getContext();
        ImageLoader2.display(viewContext, imageView, imageUrl, false);
    }

    /**
     * 加载图片
     * @param imageUrl 图片地址
     * @param defaultImageOptions 加载失败时使用的请求；为 null 时以应用图标占位
     */
    public static final void loadImageWithFallback(ImageView imageView, String imageUrl, RequestBuilder defaultImageOptions) {
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        // Without a fallback request, the launcher icon is shown as the placeholder while the
        // image loads.
        if (defaultImageOptions == null) {
            Context ctxFallback = imageView.getContext();
            RequestManager manager = ImageLoader2.getRequestManager(imageView, ctxFallback);
            if (manager == null) {
                return;
            }
            RequestBuilder request = (RequestBuilder) manager.load(imageUrl).placeholder(R.mipmap.ic_launcher);
            ((RequestBuilder) request.diskCacheStrategy(cacheStrategy)).into(imageView);
            return;
        }
        Context ctxError = imageView.getContext();
        RequestManager manager2 = ImageLoader2.getRequestManager(imageView, ctxError);
        if (manager2 == null) {
            return;
        }
        RequestBuilder request2 = manager2.load(imageUrl);
        ((RequestBuilder) request2.error(defaultImageOptions).diskCacheStrategy(cacheStrategy)).into(imageView);
    }

    /**
     * 加载图片
     * @param imageUrl 图片地址
     * @param requestOptions 本次加载所用的选项（如解码格式）
     */
    public static final void loadImageWithFallback(ImageView imageView, String imageUrl, BaseRequestOptions requestOptions) {
        // The caller's options are applied first, so the disk cache strategy set after them
        // overrides any strategy they carry.
        RequestManager manager = ImageLoader2.getRequestManager(imageView, imageView.getContext());
        if (manager == null) {
            return;
        }
        ((RequestBuilder) manager.load(imageUrl).apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * 加载图片
     * @param imageUrl 图片地址
     * @param bgImagePlaceholderDrawRes 占位及错误图资源，null 时不设置占位与错误图
     */
    public static final void loadImageWithPlaceholder(ImageView imageView, String imageUrl, Integer bgImagePlaceholderDrawRes) {
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        // Both branches end in DebugUtils.loadInto with false. The null branch simply adds no
        // placeholder or error image.
        if (bgImagePlaceholderDrawRes == null) {
            RequestManager manager = ImageLoader2.getRequestManager(imageView, null);
            if (manager == null) {
                return;
            }
            BaseRequestOptions request = manager.load(imageUrl).diskCacheStrategy(cacheStrategy);
            DebugUtils.loadInto((RequestBuilder) request, imageView, false);
            return;
        }
        int resId = bgImagePlaceholderDrawRes;
        RequestManager manager2 = ImageLoader2.getRequestManager(imageView, null);
        if (manager2 == null) {
            return;
        }
        // The same resource is the placeholder during loading and the error image on failure.
        BaseRequestOptions request2 = ((RequestBuilder) ((RequestBuilder) manager2.load(imageUrl).placeholder(resId)).error(resId)).diskCacheStrategy(cacheStrategy);
        DebugUtils.loadInto((RequestBuilder) request2, imageView, false);
    }

    /**
     * 房间背景图加载。
     *
     * @param url 原始背景 URL；经 {@code roomBackgroundCacheUrl} 转换后加载
     */
    public static final void loadRoomBackground(ImageView imageView, String url) {
        ImageLoader2 loader = ImageLoader2.INSTANCE;
        RequestManager manager = ImageLoader2.getRequestManager(imageView, null);
        if (manager == null) {
            return;
        }
        // A non-null url is passed through RoomBgUrlMapper, so the mapped string is both what
        // Glide fetches and its cache key. A null url is passed on as a null model.
        String cacheKey = url != null
                ? new RoomBgUrlMapper().invoke(url)
                : null;
        ((RequestBuilder) manager.load(cacheKey).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * 加载视频封面图（OSS 视频自动拼接 snapshot 处理参数）
     */
    public static final void loadVideoCover(ImageView imageView, String coverUrl) {
        Context ctx = imageView.getContext();
        RequestManager manager = ImageLoader2.getRequestManager(imageView, ctx);
        if (manager == null) {
            return;
        }
        String snapshotUrl = coverUrl;
        // The "oss" check is a plain substring test. Only non-empty urls without an existing
        // x-oss-process get the snapshot query, joined with '&' when a query already exists. For
        // example, a.mp4?v=1 becomes a.mp4?v=1&x-oss-process=video/snapshot,t_1000,f_jpg,m_fast.
        if (snapshotUrl != null && snapshotUrl.length() != 0 && StringUtils.contains(snapshotUrl, "oss", false) && !StringUtils.contains(snapshotUrl, "x-oss-process", false)) {
            snapshotUrl = snapshotUrl + (StringUtils.contains(snapshotUrl, "?", false) ? "&" : "?") + "x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";
        }
        DiskCacheStrategy diskCacheStrategy1 = DiskCacheStrategy.ALL;
        // The default cover shape serves as both placeholder and error image.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) manager.load(snapshotUrl).placeholder(R.drawable.shape_video_cover_default)).error(R.drawable.shape_video_cover_default)).diskCacheStrategy(diskCacheStrategy1);
        request.into(imageView);
    }

    /**
     * 加载 drawable 资源图片。
     */
    public static void loadDrawableResource(int resourceId, ImageView imageView) {
        Integer resource = resourceId;
        RequestManager manager = ImageLoader2.getRequestManager(imageView, null);
        if (manager == null) {
            return;
        }
        // The resource is requested as a WebpDrawable and delivered to an ImageTarget instead of
        // straight to the view.
        RequestBuilder request = manager.as(WebpDrawable.class).load(resource);
        request.into(new ImageTarget(1, imageView));
    }

    /**
     * 地址非空时显示并加载图片，否则隐藏 ImageView。
     * @param imageUrl 图片地址
     */
    public static final void loadImageOrHide(ImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        // A null or empty url hides the view with GONE, so it takes no layout space. A non-empty
        // url makes the view visible before the manager check, so it stays visible even if no load
        // starts.
        if (imageUrl != null && imageUrl.length() != 0) {
            imageView.setVisibility(View.VISIBLE);
            RequestManager manager = ImageLoader2.getRequestManager(imageView, context);
            if (manager == null) {
                return;
            }
            RequestBuilder request = manager.asDrawable().load(imageUrl);
            request.into(new IconLoadListener(imageView, context, imageUrl, 1));
            return;
        }
        imageView.setVisibility(View.GONE);
    }
}
