/*
 * Tracks page-load state for a web fragment, serves local and offline content to its WebView, and
 * decides which navigations leave the WebView. onPageStarted resets the commit flag and load timer
 * and marks every listener's host as loading. onPageCommitVisible, onPageFinished and main-frame
 * errors clear that state through dispatchLoadingState; overlay or pending containers instead get
 * a one-shot action after load, and overlays first get a transparent-background script. When
 * interception is enabled, requests to the asset host go through a process-wide router built once
 * with /assets/, /res/ and /offline/ handlers, and other URLs are looked up in an offline cache
 * under the no-backup files directory. shouldOverrideUrlLoading sends external network URLs to a
 * callback and non-network schemes to system intents.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import live.vopa.core.web.WebFragmentImpl;

public final class AssetWebViewClient extends WebViewClient {
    /**
     * When false, shouldInterceptRequest returns null at once, so the WebView loads every request
     * itself.
     */
    public final boolean interceptEnabled;
    public final Function1 isInternalUrl;                   // проверка, открывается ли url внутри WebView
    public final Function1 onExternalUrl;          // коллбек внешних ссылок (без intents)
    /**
     * Every notification loops over a copy made by toList, so a listener can be added or removed
     * while a dispatch is running.
     */
    public final ArrayList loadingListeners;      // активные подписчики статуса loading
    /**
     * onPageStarted sets timestamp and clears enabled; onPageCommitVisible sets enabled once per
     * load, and only when a timestamp exists, so a zero timestamp means no load has started.
     */
    public final TimedFlag loadTimer;
    public final WebFragmentImpl webContainer;
    /**
     * Reset in onPageStarted and set in onPageCommitVisible; onPageFinished reads it to avoid
     * clearing loading a second time for normal containers.
     */
    public boolean pageCommitted;

    public AssetWebViewClient(WebFragmentImpl webContainer, boolean interceptEnabled, Function1 isInternalUrl, Function1 onExternalUrl) {
        this.webContainer = webContainer;
        this.interceptEnabled = interceptEnabled;
        this.isInternalUrl = isInternalUrl;
        this.onExternalUrl = onExternalUrl;
        this.loadingListeners = new ArrayList<>();
        this.loadTimer = new TimedFlag();
    }

    /**
     * Sets loading to false on each listener's host; called from commit, finish and main-frame
     * error paths, so a host may get this more than once per load.
     */
    public final void dispatchLoadingState() {
        for (LoadingListener listener : (List<LoadingListener>) kotlin.collections.CollectionsKt.toList(loadingListeners)) {
            listener.host.setLoading(false);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        this.pageCommitted = true;
        TimedFlag timer = this.loadTimer;
        // The enabled check makes only the first commit after a start change the timer; a
        // timestamp of 0 means onPageStarted never ran.
        if (!timer.enabled && timer.timestamp != 0L) {
            timer.enabled = true;
            SystemClock.elapsedRealtime();
        }
        if (!webContainer.isOverlay() && !webContainer.isPending()) {
            dispatchLoadingState();
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loadTimer.timestamp != 0L) {
            SystemClock.elapsedRealtime();
        }
        if (view == null) {
            dispatchLoadingState();
            return;
        }
        String title = view.getTitle();
        WebFragmentImpl container = webContainer;
        // The trimmed title replaces the header text only when non-empty, e.g. "  Home " becomes
        // "Home", while a null or blank title keeps the previous text.
        String lastTitle = title != null ? StringsKt.trim(title).toString() : null;
        if (lastTitle == null) {
            lastTitle = "";
        }
        if (lastTitle.length() > 0) {
            TextView titleView = container.titleView;
            if (titleView != null) {
                titleView.setText(lastTitle);
            }
        }
        if (!container.isOverlay() && !container.isPending()) {
            // If the commit callback already fired it has cleared loading, so only a page that
            // finished without a visible commit is cleared here.
            if (!pageCommitted) {
                dispatchLoadingState();
                return;
            }
        } else {
            // Overlay or pending containers get one action object: a pending non-overlay container
            // runs it at once, and an overlay runs it from the script result callback.
            ObserverDisposer applyOverlayOnce = new ObserverDisposer(17, this, view);
            if (!container.isOverlay()) {
                applyOverlayOnce.invoke();
                return;
            }
            Object result;
            try {
                // The script looks up its style element by id before adding one, so repeated page
                // finishes on the same document do not stack duplicate styles.
                view.evaluateJavascript("\n            (function() {\n                var styleId = 'core-web-transparent-overlay-background';\n                var style = document.getElementById(styleId);\n                if (!style) {\n                    style = document.createElement('style');\n                    style.id = styleId;\n                    style.textContent =\n                        'html,body,body>:first-child{background-color:transparent!important;}';\n                    (document.head || document.documentElement).appendChild(style);\n                }\n                document.documentElement.style.backgroundColor = 'transparent';\n                if (document.body) {\n                    document.body.style.backgroundColor = 'transparent';\n                }\n            })();\n        ", new ScriptResultCallback(applyOverlayOnce));
                result = kotlin.Unit.INSTANCE;
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            // If evaluateJavascript throws, its callback never fires, so the action runs directly
            // and is not lost.
            if (result instanceof Result.Failure) {
                applyOverlayOnce.invoke();
            }
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.pageCommitted = false;
        TimedFlag timer = this.loadTimer;
        timer.timestamp = SystemClock.elapsedRealtime();
        timer.enabled = false;
        // A null URL becomes "", and a missing host or a parse exception both give "" as the host.
        String urlStr = url == null ? "" : url;
        Object parsedHost;
        try {
            parsedHost = Uri.parse(urlStr).getHost();
            if (parsedHost == null) {
                parsedHost = "";
            }
        } catch (Throwable th) {
            parsedHost = new Result.Failure(th);
        }
        String host = (String) (!(parsedHost instanceof Result.Failure) ? parsedHost : "");
        for (LoadingListener listener : (List<LoadingListener>) kotlin.collections.CollectionsKt.toList(this.loadingListeners)) {
            listener.host.setLoading(true);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request != null && request.isForMainFrame()) {
            dispatchLoadingState();
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request != null && request.isForMainFrame()) {
            dispatchLoadingState();
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        long startedAt = loadTimer.timestamp;
        Long l = startedAt <= 0L ? null : startedAt;
        if (l != null) {
            SystemClock.elapsedRealtime();
        }
        return Build.VERSION.SDK_INT >= 26 ? webContainer.handleRenderProcessGone(view) : super.onRenderProcessGone(view, detail);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            String encoding = null;
            WebResourceResponse response = null;
            if (!interceptEnabled) {
                return null;
            }
            if (request != null) {
                Uri url = request.getUrl();
                if (url != null) {
                    Context context;
                    // Falls back to the container's context when there is no view or it has no
                    // context; with no context at all nothing is intercepted.
                    if (view == null || (context = view.getContext()) == null) {
                        context = this.webContainer.getContext();
                    }
                    if (context != null) {
                        // Double-checked locking on the holder builds one router per process,
                        // shared by every client; the second read inside synchronized stops two
                        // threads from building it.
                        WebAssetLoaderHolder lock = WebAssetLoaderHolder.INSTANCE;
                        if (StringsKt.equals(url.getHost(), "appassets.androidplatform.net", true)) {
                            WebViewAssetRouter assetRouter = WebAssetLoaderHolder.router;
                            if (assetRouter == null) {
                                synchronized (lock) {
                                    assetRouter = WebAssetLoaderHolder.router;
                                    if (assetRouter == null) {
                                        ArrayList handlers = new ArrayList<>();
                                        Object token = AssetPathHandler.TOKEN;
                                        // Handlers get the application context so the shared
                                        // router does not hold on to an activity.
                                        Context assetsContext = context.getApplicationContext();
                                        AssetPathHandler assetsHandler = new AssetPathHandler(assetsContext, 0);
                                        handlers.add(new kotlin.Pair("/assets/", assetsHandler));
                                        Context resContext = context.getApplicationContext();
                                        AssetPathHandler resHandler = new AssetPathHandler(resContext, 1);
                                        handlers.add(new kotlin.Pair("/res/", resHandler));
                                        Context offlineContext = context.getApplicationContext();
                                        File noBackupFilesDir = context.getApplicationContext().getNoBackupFilesDir();
                                        File offlineDir = new File(noBackupFilesDir, "core_web_offline");
                                        // The offline directory is created up front so the mounted
                                        // handler can always resolve a canonical path for it.
                                        if (!offlineDir.exists()) {
                                            offlineDir.mkdirs();
                                        }
                                        AssetPathHandler offlineHandler = new AssetPathHandler(offlineContext, offlineDir);
                                        handlers.add(new kotlin.Pair("/offline/", offlineHandler));
                                        ArrayList entries = new ArrayList<>();
                                        // Entries keep registration order, so matching is tried as
                                        // /assets/, then /res/, then /offline/.
                                        for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) handlers) {
                                            String prefix = (String) pair.getFirst();
                                            AssetPathHandler pathHandler = (AssetPathHandler) pair.getSecond();
                                            entries.add(new PathHandlerEntry(prefix, pathHandler));
                                        }
                                        assetRouter = new WebViewAssetRouter(entries);
                                        WebAssetLoaderHolder.router = assetRouter;
                                    }
                                }
                            }
                            // The first entry that yields a handler ends the loop at the trailing
                            // break, so a failure inside that handler gives an empty response
                            // instead of trying later prefixes or the network.
                            for (PathHandlerEntry handlerEntry : (ArrayList<PathHandlerEntry>) assetRouter.matchers) {
                                String pathPrefix = handlerEntry.path;
                                AssetPathHandler handler;
                                // только https на зарегистрированном authority и префиксе пути
                                if (url.getScheme().equals("http")
                                        || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                                        || (!url.getAuthority().equals(handlerEntry.authority) || !url.getPath().startsWith(pathPrefix))) {
                                    handler = null;
                                } else {
                                    handler = handlerEntry.handler;
                                }
                                if (handler == null) {
                                    continue;
                                }
                                // The prefix is removed once, e.g. "/assets/css/a.css" with prefix
                                // "/assets/" gives "css/a.css".
                                String relativePath = url.getPath().replaceFirst(pathPrefix, "");
                                switch (handler.kind) {
                                    case 0:
                                        try {
                                            AssetFileHelper helper = (AssetFileHelper) handler.source;
                                            String assetPath;
                                            // Drops a single leading slash so "/x.png" becomes
                                            // "x.png", while a lone "/" is left as it is.
                                            if (relativePath.length() > 1 && relativePath.charAt(0) == '/') {
                                                assetPath = relativePath.substring(1);
                                            } else {
                                                assetPath = relativePath;
                                            }
                                            InputStream stream = helper.context.getAssets().open(assetPath, 2);
                                            // Files ending in .svgz are unzipped on the fly so the
                                            // page receives plain SVG bytes.
                                            InputStream body = assetPath.endsWith(".svgz") ? new GZIPInputStream(stream)
                                                    : stream;
                                            String mimeType = AssetFileHelper.guessMimeType(relativePath);
                                            Map headers = WebViewAssetRouter.responseHeaders;
                                            response = new WebResourceResponse(mimeType, null, 200, "OK", headers, body);
                                            break;
                                        } catch (IOException e) {
                                            Log.e("WebViewAssetLoader", "Error opening asset path: " + relativePath, e);
                                            // An asset that cannot be opened still gets a
                                            // response, with null type and body, rather than a
                                            // network fetch.
                                            response = new WebResourceResponse(null, null, null);
                                            break;
                                        }
                                    case 1:
                                        try {
                                            InputStream stream = ((AssetFileHelper) handler.source).openResource(relativePath);
                                            String mimeType = AssetFileHelper.guessMimeType(relativePath);
                                            Map headers = WebViewAssetRouter.responseHeaders;
                                            response = new WebResourceResponse(mimeType, null, 200, "OK", headers, stream);
                                            break;
                                        } catch (Resources.NotFoundException e) {
                                            Log.e("WebViewAssetLoader", "Resource not found from the path: " + relativePath, e);
                                        } catch (IOException e) {
                                            Log.e("WebViewAssetLoader", "Error opening resource from the path: " + relativePath,
                                                    e);
                                        }
                                        // Both caught failures fall through here to the same empty
                                        // response.
                                        response = new WebResourceResponse(null, null, null);
                                        break;
                                    default:
                                        {
                                            File mountDir = (File) handler.source;
                                            try {
                                                String mountPath = AssetFileHelper.getCanonicalDirPath(mountDir);
                                                // Canonicalising resolves ".." parts, e.g. relative
                                                // "../x" under the mount gives the parent's path,
                                                // fails the prefix test, is logged and gets an empty
                                                // response.
                                                String canonicalPath = new File(mountDir, relativePath).getCanonicalPath();
                                                // файл должен лежать внутри смонтированной папки
                                                File resolvedFile;
                                                if (canonicalPath.startsWith(mountPath)) {
                                                    resolvedFile = new File(canonicalPath);
                                                } else {
                                                    resolvedFile = null;
                                                }
                                                if (resolvedFile != null) {
                                                    FileInputStream stream = new FileInputStream(resolvedFile);
                                                    InputStream body = resolvedFile.getPath().endsWith(".svgz")
                                                            ? new GZIPInputStream(stream) : stream;
                                                    String mimeType = AssetFileHelper.guessMimeType(relativePath);
                                                    Map headers = WebViewAssetRouter.responseHeaders;
                                                    response = new WebResourceResponse(mimeType, null, 200, "OK", headers, body);
                                                    break;
                                                }
                                                Log.e("WebViewAssetLoader",
                                                        String.format("The requested file: %s is outside the mounted directory: %s",
                                                        relativePath, mountDir));
                                            } catch (IOException e) {
                                                Log.e("WebViewAssetLoader", "Error opening the requested path: " + relativePath,
                                                        e);
                                            }
                                            response = new WebResourceResponse(null, null, null);
                                            break;
                                        }
                                }
                                break;
                            }
                        } else if (OfflineCache.hasCachedCopy(context, url) && OfflineCache.hasCachedCopy(context, url)) {
                            File noBackupFilesDir = context.getApplicationContext().getNoBackupFilesDir();
                            File offlineDir = new File(noBackupFilesDir, "core_web_offline");
                            if (!offlineDir.exists()) {
                                offlineDir.mkdirs();
                            }
                            String originPath = "_remote_origin/".concat(OfflineCache.originKey(url));
                            File originDir = new File(offlineDir, originPath);
                            String encodedPath = url.getEncodedPath();
                            // Slashes are trimmed and an empty path means index.html, e.g.
                            // "/docs/guide/" becomes "docs/guide".
                            String trimmedPath = StringsKt.trim(encodedPath == null ? "" : encodedPath, '/');
                            String decodedPath = Uri.decode(StringsKt.isBlank(trimmedPath) ? "index.html" : trimmedPath);
                            // убираем обратные слэши и "..", чтобы не выйти за пределы папки
                            String safePath = StringsKt.replace(StringsKt.replace(StringsKt.trim(StringsKt.trim(decodedPath).toString(), '/'), "\\", "/", false), "..", "",
                                    false);
                            if (StringsKt.isBlank(safePath)) {
                                safePath = "index.html";
                            }
                            // Tried in order: the exact file, the path plus ".html", then
                            // index.html inside the path as a directory; the first regular file
                            // wins, e.g. "docs/guide" may match "docs/guide.html".
                            File[] candidates = new File[3];
                            File directFile = candidates[0] = new File(originDir, safePath);
                            String htmlPath = safePath.concat(".html");
                            candidates[1] = new File(originDir, htmlPath);
                            candidates[2] = new File(directFile, "index.html");
                            Iterator iterator = ((Iterable) kotlin.collections.CollectionsKt.listOf(candidates)).iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!((File) candidate).isFile());
                            // When no candidate exists the response stays null and the request
                            // goes to the network through the superclass.
                            File cachedFile = (File) candidate;
                            if (cachedFile != null) {
                                String mimeType = URLConnection.guessContentTypeFromName(cachedFile.getName());
                                if (mimeType == null) {
                                    mimeType = "application/octet-stream";
                                }
                                if (!StringsKt.startsWith(mimeType, "text/", false)) {
                                    String name = cachedFile.getName();
                                    if (!StringsKt.endsWith(name, ".js", false)) {
                                        String fileName = cachedFile.getName();
                                        if (StringsKt.endsWith(fileName, ".json", false)) {
                                            encoding = "UTF-8";
                                        }
                                    } else {
                                        encoding = "UTF-8";
                                    }
                                } else {
                                    encoding = "UTF-8";
                                }
                                FileInputStream stream = new FileInputStream(cachedFile);
                                BufferedInputStream bufferedStream = new BufferedInputStream(stream, 8192);
                                response = new WebResourceResponse(mimeType, encoding, bufferedStream);
                            }
                        }
                        // A null response here means the asset host matched no handler or the
                        // cache had no file.
                        if (response != null) {
                            return response;
                        }
                    }
                    return super.shouldInterceptRequest(view, request);
                }
            }
            return super.shouldInterceptRequest(view, request);
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, so checked exceptions such as one from
            // FileInputStream reach the WebView without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri;
        String requestUrl;
        if (request != null && (uri = request.getUrl()) != null) {
            requestUrl = uri.toString();
        } else {
            requestUrl = null;
        }
        if (requestUrl == null) {
            requestUrl = "";
        }
        if (!StringsKt.isBlank(requestUrl)) {
            // Network URLs rejected by isInternalUrl go to onExternalUrl; internal http(s) URLs
            // continue and, being network URLs, end up returning false.
            if (URLUtil.isNetworkUrl(requestUrl) && !(Boolean) this.isInternalUrl.invoke(requestUrl)) {
                onExternalUrl.invoke(requestUrl);
                return true;
            }
            WebFragmentImpl container = this.webContainer;
            // A "tel:" link, matched case-insensitively, opens the dialer; without a dialer the
            // exception is swallowed and the link is still consumed.
            if (StringsKt.startsWith(requestUrl, "tel:", true)) {
                try {
                    container.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(requestUrl)));
                } catch (ActivityNotFoundException e) {
                    new Result.Failure(e);
                }
                return true;
            }
            // Any other non-network, non-asset scheme is handed to a VIEW intent; failures are
            // swallowed and true is still returned, so the WebView never tries to load such a URL.
            if (!URLUtil.isNetworkUrl(requestUrl) && !URLUtil.isAssetUrl(requestUrl)) {
                try {
                    container.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(requestUrl)));
                    return true;
                } catch (Throwable e) {
                    new Result.Failure(e);
                    return true;
                }
            }
        }
        return false;
    }

    // пробрасывает checked-исключения без объявления в сигнатуре
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write "throw
        // sneakyThrow(x)" so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
