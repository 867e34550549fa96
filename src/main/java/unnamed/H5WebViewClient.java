/*
 * WebViewClient for H5Activity with two behaviours picked by variant. Variant 0 records the
 * current URL in the activity's tag when a page starts and when it finishes. It also recovers from
 * load errors by clearing the WebView cache and reloading. Any other variant passes start and
 * error events to the default handling and, when a page finishes, copies a non-empty page title
 * into the title bar.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import live.vopa.base.h5.H5Activity;

public final class H5WebViewClient extends WebViewClient {
    public final int variant;
    public final H5Activity activity;

    public H5WebViewClient(H5Activity h5Activity, int i) {
        this.variant = i;
        this.activity = h5Activity;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        H5Activity h5Activity = this.activity;
        // Only variant 0 does extra work; other values behave like the default client here.
        switch (this.variant) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                // The URL is stored at start and again at finish, so tag follows the most recent
                // page event.
                h5Activity.tag = str;
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        H5Activity h5Activity = this.activity;
        switch (this.variant) {
            case 0:
                super.onReceivedError(webView, i, str, str2);
                // clearCache(true) also removes disk files, so the reload fetches the page again
                // instead of serving it from cache.
                h5Activity.getBinding().webView.clearCache(true);
                h5Activity.getBinding().webView.reload();
                return;
            default:
                super.onReceivedError(webView, i, str, str2);
                return;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        H5Activity h5Activity = this.activity;
        switch (this.variant) {
            case 0:
                super.onPageFinished(webView, str);
                h5Activity.tag = str;
                return;
            default:
                super.onPageFinished(webView, str);
                // The title is copied only when non-empty, so a page without a title keeps
                // whatever the title bar already shows.
                if (!TextUtils.isEmpty(webView.getTitle())) {
                    h5Activity.getBinding().titleText.setText(webView.getTitle());
                }
                System.currentTimeMillis();
                int flag = H5Activity.initialCode;
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        H5Activity h5Activity = this.activity;
        switch (this.variant) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Responses blocked by ORB do not trigger a reload
                boolean z = false;
                // A null error cannot be classified, so it counts as not blocked.
                if (webResourceError != null) {
                    CharSequence description = webResourceError.getDescription();
                    // Detection is a substring match on the description text, so a description
                    // that contains the code anywhere matches.
                    if (description != null && description.toString().contains("net::ERR_BLOCKED_BY_ORB")) {
                        z = true;
                    }
                }
                // Only errors not blocked by ORB clear the cache and reload. Main-frame errors are
                // already handled by the older callback that the parent call forwards to.
                if (!z && (webResourceRequest == null || !webResourceRequest.isForMainFrame())) {
                    // Example: a failed image sub-request with an ordinary network error clears
                    // and reloads; the same failure described with ERR_BLOCKED_BY_ORB, or any
                    // main-frame request reaching here, returns without reloading.
                    h5Activity.getBinding().webView.clearCache(true);
                    h5Activity.getBinding().webView.reload();
                    return;
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
}
