/*
 * Serves PictureSelector's image requests through Glide, binding every call to the passed context.
 * Each load method returns without doing anything when DensityUtils.isContextValid rejects the
 * context; otherwise the methods differ in size, decode type, corner rounding and placeholder.
 * parseErrorCodes is a standalone JSON helper that turns an items array into a map from codes to
 * sub-codes. getInstance and createEngine each lazily create one shared object under a lock.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import live.vopa.base.R$mipmap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * PictureSelector's image engine, loading through Glide. PRIMARY to QUATERNARY and sInstance are
 * separate objects.
 */
public final class ImageLoader
        implements ImageEngine {
    /**
     * Null until the first getInstance call.
     */
    public static ImageLoader sInstance;
    public static final ImageLoader PRIMARY = new ImageLoader();
    public static final ImageLoader SECONDARY = new ImageLoader();
    public static final ImageLoader TERTIARY = new ImageLoader();
    public static final ImageLoader QUATERNARY = new ImageLoader();

    /**
     * Checks once without the lock and again inside it, so callers racing on the first call still
     * share one instance.
     */
    public static final ImageLoader getInstance() {
        ImageLoader imageLoader;
        if (sInstance == null) {
            synchronized (ImageLoader.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoader();
                }
            }
        }
        imageLoader = sInstance;
        return imageLoader;
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    // isFunctionAvailable: kotlin-reflect PlatformDependentDeclarationFilter; addListener/removeListener: Glide ApplicationLifecycle; createSuite/getSuite: OkHttp CipherSuite.Companion; initialize: library lazy-value loader

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    // getSizeAt/update/clear/finish: ExoPlayer ExtractorOutput.PLACEHOLDER

    /**
     * When the last type parameter reports h0(), substitution is keyed by each parameter's s()
     * value. Otherwise the parameter and argument arrays go to IndexedMatcher.
     */
    // createCallable: kotlin-reflect internals (IndexedParametersSubstitution, library)

    // encodeToFile/getEncodeStrategy: Glide webpdecoder WebpDrawableEncoder

    /**
     * Built on the first call and reused after that.
     */
    // getCachedConfig: Facebook SDK FacebookRequestErrorClassification.getDefaultErrorClassification (library-internal, the served facebook-core runs its own)


    /**
     * Every code maps to null, the same form parseErrorCodes uses for a code with no sub-codes.
     */
    // buildDefaultConfig: Facebook SDK FacebookRequestErrorClassification default codes (library-internal)


    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!DensityUtils.isContextValid(context)) {
            return;
        }

        // Crops to fill first, then rounds corners of 8.8 dp converted to pixels; the same pair is
        // reused below for animated WebP results.
        MultiTransformation<Bitmap> cornersTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 8.8f)));
        // Decodes at 200×200 pixels; optionalTransform applies the crop-and-round pair to
        // WebpDrawable results when that type is loaded, and the launcher icon shows until the
        // image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .transform(cornersTransformation)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(cornersTransformation))
                .placeholder(R$mipmap.ic_launcher_round)
                .into(imageView);
    }

    @Override
    public void loadImage(Context mContext, String url, ImageView mImageView) {
        if (!DensityUtils.isContextValid(mContext)) {
            return;
        }

        // Sized from the target view, with no transformation or placeholder.
        Glide.with(mContext)
                .load(url)
                .into(mImageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!DensityUtils.isContextValid(context)) {
            return;
        }

        // Forces a bitmap, decoded at 180×180, cropped to fill and given corners of 8 raw pixels,
        // unlike the dp-based radius in loadGridImage.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R$mipmap.ic_launcher_round)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!DensityUtils.isContextValid(context)) {
            return;
        }

        // The size comes from the caller rather than the view, and the bitmap goes to an
        // ImageTarget wrapping the view instead of straight into it.
        Glide.with(context)
                .asBitmap()
                .override(width, height)
                .load(url)
                .into(new ImageTarget(0, imageView));
    }

    /**
     * Maps each non-zero code to its set of non-zero sub-codes, or returns null when there is no
     * usable items array. Example: items [{code:190, subcodes:[460,0]}, {code:4}] gives
     * {190=[460], 4=null}.
     */
    public static HashMap<Integer, Set<Integer>> parseErrorCodes(JSONObject rootObject) {
        // items 是数组节点
        JSONArray itemArray = rootObject.optJSONArray("items");
        if (itemArray == null || itemArray.length() == 0) {
            return null;
        }

        // A code listed twice keeps only the last entry's sub-codes, because put replaces the
        // earlier value.
        HashMap<Integer, Set<Integer>> mapResult = new HashMap<>();
        // 遍历数组节点
        int size = itemArray.length();
        for (int i = 0; i < size; i++) {
            JSONObject itemObject = itemArray.optJSONObject(i);
            // Array slots that are not JSON objects are skipped rather than failing the parse.
            if (itemObject == null) continue;
            // opt 找不到 找到不正确 都是 0
            int code = itemObject.optInt("code", 0);
            if (code == 0) {
                continue;
            }

            JSONArray sqlArray = itemObject.optJSONArray("subcodes");
            Set<Integer> subSet = null;
            // A subcodes array that exists but holds only zeros yields an empty set, not null, so
            // readers of the map can tell the two cases apart.
            if (sqlArray != null && sqlArray.length() > 0) {
                subSet = new HashSet<>();
                int subSize = sqlArray.length();
                for (int j = 0; j < subSize; j++) {
                    int subCode = sqlArray.optInt(j, 0);
                    if (subCode == 0) {
                        continue;
                    }
                    subSet.add(subCode);
                }
            }
            // subSet == null 说明没有子错误码
            mapResult.put(code, subSet);
        }

        return mapResult;
    }

    /**
     * Same check-lock-check pattern as getInstance, but the engine lives in
     * GlideImageEngine.instance and the lock is this loader, so separate loaders lock separate
     * monitors.
     */
    public GlideImageEngine createEngine()
    {
        GlideImageEngine instance = GlideImageEngine.instance;
        if (instance == null) {
            synchronized (this) {
                instance = GlideImageEngine.instance;
                if (instance == null) {
                    instance = new GlideImageEngine();
                    GlideImageEngine.instance = instance;
                }
            }
        }

        return instance;
    }
}
