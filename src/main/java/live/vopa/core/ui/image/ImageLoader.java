package live.vopa.core.ui.image;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import live.vopa.core.ui.R$drawable;
import live.vopa.core.ui.R$mipmap;

import unnamed.BaseRequestBuilder;
import unnamed.CacheStrategy;
import unnamed.CallbackExecutors;
import unnamed.CenterCropTransform;
import unnamed.DebugUtils;
import unnamed.DecodedImage;
import unnamed.FallbackRequest;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.ImageRequestManager;
import unnamed.ImageTarget;
import unnamed.ImageViewCallback;
import unnamed.RoundedCornersTransform;
import unnamed.StringUtils;
import unnamed.TransformationSet;
import unnamed.UiUtils;
import unnamed.WrappedTransform;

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
        ImageRequestManager manager = ImageLoader2.getRequestManager(imageView, null);
        if (manager == null) {
            return;
        }
        TransformationSet transformation = new TransformationSet(new CenterCropTransform(),
                new RoundedCornersTransform(UiUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, imageView.getResources().getDisplayMetrics()))));
        ((ImageRequest) ((ImageRequest) manager.load(imageUrl).transform(transformation)).transformWrapped(new WrappedTransform(transformation))).into(imageView);
    }

    /**
     * 按标志位加载图片
     * @param imageUrl 图片地址
     * @param flags 第 2 位置位与第 3 位未置位分别作为两个开关传给加载器
     */
    public static void loadImageWithFlags(ImageView imageView, String imageUrl, int flags) {
        boolean hasBit2 = (flags & 2) != 0;
        boolean lacksBit4 = (flags & 4) == 0;
        ImageLoader2.displayWithFlags(imageView, imageUrl, hasBit2, lacksBit4, 16);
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
    public static final void loadImageWithFallback(ImageView imageView, String imageUrl, FallbackRequest defaultImageOptions) {
        CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
        if (defaultImageOptions == null) {
            Context ctxFallback = imageView.getContext();
            ImageRequestManager manager = ImageLoader2.getRequestManager(imageView, ctxFallback);
            if (manager == null) {
                return;
            }
            ImageRequest request = (ImageRequest) manager.load(imageUrl).placeholder(R$mipmap.ic_launcher);
            ((ImageRequest) request.diskCacheStrategy(cacheStrategy)).into(imageView);
            return;
        }
        Context ctxError = imageView.getContext();
        ImageRequestManager manager2 = ImageLoader2.getRequestManager(imageView, ctxError);
        if (manager2 == null) {
            return;
        }
        ImageRequest request2 = manager2.load(imageUrl);
        ((ImageRequest) request2.errorRequest(defaultImageOptions).diskCacheStrategy(cacheStrategy)).into(imageView);
    }

    /**
     * 加载图片
     * @param imageUrl 图片地址
     * @param bgImagePlaceholderDrawRes 占位及错误图资源，null 时不设置占位与错误图
     */
    public static final void loadImageWithPlaceholder(ImageView imageView, String imageUrl, Integer bgImagePlaceholderDrawRes) {
        CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
        if (bgImagePlaceholderDrawRes == null) {
            ImageRequestManager manager = ImageLoader2.getRequestManager(imageView, null);
            if (manager == null) {
                return;
            }
            BaseRequestBuilder request = manager.load(imageUrl).diskCacheStrategy(cacheStrategy);
            DebugUtils.intoView((ImageRequest) request, imageView, false);
            return;
        }
        int resId = bgImagePlaceholderDrawRes;
        ImageRequestManager manager2 = ImageLoader2.getRequestManager(imageView, null);
        if (manager2 == null) {
            return;
        }
        BaseRequestBuilder request2 = ((ImageRequest) ((ImageRequest) manager2.load(imageUrl).placeholder(resId)).error(resId)).diskCacheStrategy(cacheStrategy);
        DebugUtils.intoView((ImageRequest) request2, imageView, false);
    }

    /**
     * 房间背景图加载。
     *
     * @param url 原始背景 URL；经 {@code roomBackgroundCacheUrl} 转换后加载
     */
    public static final void loadRoomBg(ImageView imageView, String url) {
        ImageLoader2 loader = ImageLoader2.INSTANCE;
        ImageRequestManager manager = ImageLoader2.getRequestManager(imageView, null);
        if (manager == null) {
            return;
        }
        String cacheKey = url != null
                ? (String) new ImageLoader$loadRoomBg$1(1, loader, ImageLoader2.class, "roomBackgroundCacheUrl",
                "roomBackgroundCacheUrl(Ljava/lang/String;)Ljava/lang/String;", 0).invoke(url)
                : null;
        ((ImageRequest) manager.load(cacheKey).diskCacheStrategy(CacheStrategy.DEFAULT)).into(imageView);
    }

    /**
     * 加载视频封面图（OSS 视频自动拼接 snapshot 处理参数）
     */
    public static final void loadVideoCover(ImageView imageView, String coverUrl) {
        Context ctx = imageView.getContext();
        ImageRequestManager manager = ImageLoader2.getRequestManager(imageView, ctx);
        if (manager == null) {
            return;
        }
        String snapshotUrl = coverUrl;
        if (snapshotUrl != null && snapshotUrl.length() != 0 && StringUtils.contains(snapshotUrl, "oss", false) && !StringUtils.contains(snapshotUrl, "x-oss-process", false)) {
            snapshotUrl = snapshotUrl + (StringUtils.contains(snapshotUrl, "?", false) ? "&" : "?") + "x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";
        }
        CacheStrategy diskCacheStrategy1 = CacheStrategy.DEFAULT;
        ImageRequest request = (ImageRequest) ((ImageRequest) ((ImageRequest) manager.load(snapshotUrl).placeholder(R$drawable.shape_video_cover_default)).error(R$drawable.shape_video_cover_default)).diskCacheStrategy(diskCacheStrategy1);
        request.into(imageView);
    }

    /**
     * 加载 drawable 资源图片。
     */
    public static void loadDrawableResource(int resourceId, ImageView imageView) {
        Integer resource = resourceId;
        ImageRequestManager manager = ImageLoader2.getRequestManager(imageView, null);
        if (manager == null) {
            return;
        }
        ImageRequest request = manager.asType(DecodedImage.class).loadResource(resource);
        request.intoTarget(new ImageViewCallback(1, imageView), null, request, CallbackExecutors.DIRECT);
    }

    /**
     * 地址非空时显示并加载图片，否则隐藏 ImageView。
     * @param imageUrl 图片地址
     */
    public static final void loadOrHide(ImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        if (imageUrl != null && imageUrl.length() != 0) {
            imageView.setVisibility(View.VISIBLE);
            ImageRequestManager manager = ImageLoader2.getRequestManager(imageView, context);
            if (manager == null) {
                return;
            }
            ImageRequest request = manager.newRequest().loadUrl(imageUrl);
            request.intoTarget(new ImageTarget(imageView, context, imageUrl, 1), null, request, CallbackExecutors.DIRECT);
            return;
        }
        imageView.setVisibility(View.GONE);
    }
}
