/*
 * DataLoader for Uris whose scheme is file, content or android.resource. Each load uses a CacheKey
 * of the Uri. config.kind picks the fetcher: 0 and 1 build a ContentDescriptorAdapter with that
 * mode, and any other kind builds a ThumbnailFetcher. All of them get the config's resolver and
 * its high-quality-thumbnail flag.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoaderFactory implements DataLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "content", "android.resource")));
    public final LoaderConfig config;

    public UriLoaderFactory(LoaderConfig loaderConfig) {
        this.config = loaderConfig;
    }

    @Override // unnamed.DataLoader
    public final LoadResult buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        Uri uri = (Uri) obj;
        CacheKey cacheKey = new CacheKey(uri);
        LoaderConfig loaderConfig = this.config;
        switch (loaderConfig.kind) {
            case 0:
                return new LoadResult(cacheKey, new ContentDescriptorAdapter(loaderConfig.resolver, uri, loaderConfig.allowHighQualityThumbnail, 0));
            case 1:
                return new LoadResult(cacheKey, new ContentDescriptorAdapter(loaderConfig.resolver, uri, loaderConfig.allowHighQualityThumbnail, 1));
            default:
                Object shared = ThumbnailFetcher.SHARED;
                ContentResolver contentResolver = loaderConfig.resolver;
                boolean z = loaderConfig.allowHighQualityThumbnail;
                return new LoadResult(cacheKey, new ThumbnailFetcher(contentResolver, uri, z));
        }
    }

    @Override // unnamed.DataLoader
    public final boolean handles(Object obj) {
        // The scheme match is case-sensitive. A Uri with no scheme gives null, which the set does
        // not contain, so the result is false.
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }
}
