package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Handles a page's file input; returns Boolean.TRUE when it will answer through the callback. */
public interface FileChooserCallback {
    Object invoke(WebView webView, ValueCallback callback, WebChromeClient.FileChooserParams params);
}
