package unnamed;

/** The process-wide asset router, built on first use; the holder is also its lock. */
public final class WebAssetLoaderHolder {
    public static final WebAssetLoaderHolder INSTANCE = new WebAssetLoaderHolder();

    public static volatile WebViewAssetRouter router;

    private WebAssetLoaderHolder() {
    }
}
