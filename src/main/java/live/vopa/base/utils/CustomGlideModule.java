/*
 * Configures Glide for the app. applyOptions turns off hardware bitmaps on one device family and
 * sets a 300 MiB disk cache. Manifest module parsing is disabled, and registerComponents sends df2
 * model loads through a loader built on RetrofitManager's image OkHttpClient.
 */
package live.vopa.base.utils;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;

import live.vopa.base.net.RetrofitManager;

import unnamed.CommonHelper;
import unnamed.ConfigHolder2;
import unnamed.ImageCacheDirProvider;
import unnamed.df2;
import unnamed.ge2;
import unnamed.ve;
import unnamed.xw1;
import unnamed.xx4;
import unnamed.xz4;
import unnamed.y54;

public class CustomGlideModule extends ve {
    /**
     * 314572800 bytes is 300 × 1024 × 1024, which is 300 MiB.
     */
    private static final long DISK_CACHE_SIZE_BYTES = 314572800L;

    // Hardware bitmaps are turned off on API 31 Samsung SM-A125 models
    public static boolean shouldDisableHardwareBitmaps(int sdkInt, String manufacturer, String model) {
        // Both checks ignore case, and the model must start with the 7 characters "SM-A125", so
        // "SM-A125F" matches while "SM-A12" does not.
        if (sdkInt == 31 && "samsung".equalsIgnoreCase(manufacturer) && model != null) {
            return model.regionMatches(true, 0, "SM-A125", 0, 7);
        }
        return false;
    }

    @Override
    public void applyOptions(Context context, ge2 builder) {
        if (shouldDisableHardwareBitmaps(Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL)) {
            xz4 requestOptions = (xz4) new xz4().h();
            builder.getClass();
            builder.m = new ConfigHolder2(requestOptions, 10);
        }
        // Both disk cache choices share the same size cap; only the location depends on whether
        // external storage is mounted.
        if (CommonHelper.isExternalStorageMounted()) {
            builder.i = new xw1(new ImageCacheDirProvider(context, 1), DISK_CACHE_SIZE_BYTES);
        } else {
            builder.i = new xw1(context, "AcmeImages", DISK_CACHE_SIZE_BYTES);
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for extra modules, so only this
        // module's settings apply.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, xx4 registry) {
        registry.l(df2.class, new y54(RetrofitManager.getImageOkHttpClient()));
    }
}
