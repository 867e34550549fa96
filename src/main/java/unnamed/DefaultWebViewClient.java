package unnamed;

import android.webkit.WebViewClient;

/**
 * A web client with the platform's default behaviour (pages open inside the web view); kind 1 is
 * the captcha dialog's.
 */
public final class DefaultWebViewClient extends WebViewClient {
    public final int kind;

    public DefaultWebViewClient(int kind) {
        this.kind = kind;
    }
}
