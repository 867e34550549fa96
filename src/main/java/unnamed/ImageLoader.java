package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.EncodeStrategy;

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
 * One class backs several interfaces, and many of its callbacks are no-ops. PRIMARY to QUATERNARY
 * and sInstance are separate objects.
 */
public final class ImageLoader
        implements es2, SinkDelegate, gg4, f63, LayoutCallbacks, wz4, z83, l05
        {
    public static ImageLoader sInstance;
    public static final ImageLoader PRIMARY = new ImageLoader();
    public static final ImageLoader SECONDARY = new ImageLoader();
    public static final ImageLoader TERTIARY = new ImageLoader();
    public static final ImageLoader QUATERNARY = new ImageLoader();

    /**
     * Created lazily on the first call. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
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
        com.bumptech.glide.a.e(context).p();
    }

    @Override
    public boolean isFunctionAvailable(ub0 owner, wb1 function) {
        return !function.getAnnotations().f(PlatformDependentSupport.platformDependentId);
    }

    @Override
    public void removeListener(o63 listener) {
    }

    /**
     * Fires onStart immediately. Because removeListener does nothing, listeners are never
     * retained.
     */
    @Override
    public void addListener(o63 listener) {
        listener.onStart();
    }

    /**
     * Registers under suiteName and replaces any suite already stored under that name.
     */
    public static final ua0 createSuite(ImageLoader loader, String suiteName) {
        ua0 suite = new ua0(suiteName);
        ua0.d.put(suiteName, suite);
        return suite;
    }

    /**
     * The outer lock lets only one caller initialize at a time. read() runs outside the inner
     * lock, so that lock is held only for the flag and value. If read() throws, initialized stays
     * false and the next call tries again.
     */
    @Override
    public void initialize() throws IOException {
        synchronized (LazyValueState.outerLock) {
            Object lock = LazyValueState.lock;
            synchronized (lock) {
                if (LazyValueState.initialized) {
                    return;
                }
            }
            long value = LazyValueState.read();
            synchronized (lock) {
                LazyValueState.value = value;
                LazyValueState.initialized = true;
            }
            return;
        }
    }

    @Override
    public void resumeRequests(Context context) {
        com.bumptech.glide.a.e(context).q();
    }

    @Override
    public ed6 getSizeAt(int width, int height) {
        return new ij1();
    }

    @Override
    public void update(qp5 state) {
    }

    /**
     * When the last type parameter reports h0(), substitution is keyed by each parameter's s()
     * value. Otherwise the parameter and argument arrays go to IndexedMatcher.
     */
    // createCallable: kotlin-reflect internals (IndexedParametersSubstitution, library)

    /**
     * Writes the original bytes and returns false on IOException. The read-only view keeps the
     * shared buffer's position untouched. Level 5 is Log.WARN, so the failure is logged only when
     * warnings are enabled for the tag.
     */
    @Override
    public boolean encodeToFile(Object resource, File file, d94 options) {
        py6 webpDrawable = (py6) ((f05) resource).get();
        boolean encoded = false;
        try {
            cy.e(((wy6) webpDrawable.a.b).a_3.a.asReadOnlyBuffer(), file);
            encoded = true;
        }
        catch (IOException e) {
            if (Log.isLoggable("WebpEncoder", 5)) {
                Log.w("WebpEncoder", "Failed to encode WebP drawable data", e);
            }
        }

        return encoded;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(d94 options) {
        // SOURCE matches encodeToFile, which stores the original data instead of a transformed
        // result.
        return EncodeStrategy.SOURCE;
    }

    /**
     * Built on the first call and reused after that.
     */
    // getCachedConfig: Facebook SDK FacebookRequestErrorClassification.getDefaultErrorClassification (library-internal, the served facebook-core runs its own)


    /**
     * Every code maps to null, the same form parseErrorCodes uses for a code with no sub-codes.
     */
    // buildDefaultConfig: Facebook SDK FacebookRequestErrorClassification default codes (library-internal)


    /**
     * An unknown name falls back to its alias, so "TLS_X" finds a suite stored as "SSL_X" and the
     * reverse. Both prefixes are four characters long, hence substring(4).
     */
    public synchronized ua0 getSuite(String name) {
        LinkedHashMap suites = ua0.d;
        ua0 result = (ua0) suites.get(name);
        if (result == null) {
            // look the suite up under its TLS_/SSL_ alias
            String alternateName = name;
            if (RegexUtils.startsWith(name, "TLS_", false)) {
                alternateName = "SSL_".concat(name.substring(4));
            }
            else if (RegexUtils.startsWith(name, "SSL_", false)) {
                alternateName = "TLS_".concat(name.substring(4));
            }

            result = (ua0) suites.get(alternateName);
            if (result == null) {
                result = new ua0(name);
            }

            // The result is cached under the requested name, so later lookups skip the alias step
            // and both spellings share one object.
            suites.put(name, result);
        }

        return result;
    }


    @Override
    public void clear() {
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!DensityUtils.isContextValid(context)) {
            return;
        }

        mu3 cornersTransformation = new mu3(new p60(), new pj5(DensityUtils.dp2px(context, 8.8f)));
        com.bumptech.glide.a.c(context)
                .c(context)
                .o(url)
                .A(200, 200)
                .y(cornersTransformation)
                .P(new qy6(cornersTransformation))
                .B(R$mipmap.ic_launcher_round)
                .b0(imageView);
    }

    @Override
    public void loadImage(Context mContext, String url, ImageView mImageView) {
        if (!DensityUtils.isContextValid(mContext)) {
            return;
        }

        com.bumptech.glide.a.e(mContext)
                .o(url)
                .b0(mImageView);
    }

    @Override
    public void loadRoundImage(Context context, String url, ImageView imageView) {
        if (!DensityUtils.isContextValid(context)) {
            return;
        }

        com.bumptech.glide.a.e(context)
                .b()
                .i0(url)
                .A(180, 180).I()
                .R(new p60(), new pj5(8))
                .B(R$mipmap.ic_launcher_round)
                .b0(imageView);
    }

    @Override
    public void loadThumbnail(Context context, ImageView imageView, String url, int width, int height) {
        if (!DensityUtils.isContextValid(context)) {
            return;
        }

        iz4 request = com.bumptech.glide.a.e(context)
                .b()
                .A(width, height)
                .i0(url);
        request.a0(new ImageTarget(0, imageView), null, request, kw2.c);
    }

    /**
     * Returns null, not an empty map, when items is missing or empty. A missing or zero code is
     * skipped because optInt yields 0 for both. A later duplicate code replaces the earlier one.
     */
    public static HashMap<Integer, Set<Integer>> parseErrorCodes(JSONObject rootObject) {
        // items 是数组节点
        JSONArray itemArray = rootObject.optJSONArray("items");
        if (itemArray == null || itemArray.length() == 0) {
            return null;
        }

        HashMap<Integer, Set<Integer>> mapResult = new HashMap<>();
        // 遍历数组节点
        int size = itemArray.length();
        for (int i = 0; i < size; i++) {
            JSONObject itemObject = itemArray.optJSONObject(i);
            if (itemObject == null) continue;
            // opt 找不到 找到不正确 都是 0
            int code = itemObject.optInt("code", 0);
            if (code == 0) {
                continue;
            }

            JSONArray sqlArray = itemObject.optJSONArray("subcodes");
            Set<Integer> subSet = null;
            // An array holding only zeros yields an empty set, not null.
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
     * Lazily created with a second check under the lock, so concurrent first calls share one
     * engine.
     */
    public GlideImageEngine getPoolInstance()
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

    @Override
    public void finish() {
    }
}
