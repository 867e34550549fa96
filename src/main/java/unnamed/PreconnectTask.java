package unnamed;

import androidx.webkit.ProfileStore;
import androidx.webkit.WebViewFeature;

/**
 * One preconnect request of WebPreLoader, run on the main thread once the web engine is ready:
 * the default WebView profile opens a connection to the URL's host ahead of the page, where the
 * WebView supports profiles and preconnect.
 */
public final class PreconnectTask implements Action2 {
    public final String url;
    public final int kind;

    public PreconnectTask(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)
                && WebViewFeature.isFeatureSupported(WebViewFeature.PRECONNECT)) {
            ProfileStore.getInstance().getOrCreateProfile("Default").preconnect(url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
