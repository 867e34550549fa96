/*
 * Backs the JavaScript interface of a web page fragment. Methods annotated for JavaScript either
 * answer at once (screen width in dp, the session token) or pass work to runOnMain, which launches
 * it in the fragment's view lifecycle scope. Other methods save a downloaded picture into the
 * public Downloads folder, write base64 data to the album in a coroutine, and call back into page
 * JavaScript with escaped or JSON-quoted strings. The player field and the voice manager last
 * across calls, and release tears them down.
 */
package live.vopa.biz.web;

import android.content.Context;
import android.os.Environment;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import kotlin.Result;
import kotlin.text.Regex;

import live.vopa.base.download.FileDownloadManager;
import live.vopa.base.manager.VoiceManager;

import unnamed.AuthSession;
import unnamed.CoroutineLauncher;
import unnamed.ExternalStorage;
import unnamed.FileNameHasher;
import unnamed.MixedStateHolder;
import unnamed.ObserverDisposer;
import unnamed.ReflectionUtils;
import unnamed.StorageSupport;
import unnamed.StringUtils;
import unnamed.Action2;
import unnamed.WebBridge;
import unnamed.WebPageFragment;
import unnamed.WebPageHost;
import unnamed.WebRecordAction;

public final class WebBridgeCallbacks implements WebBridge, WebPageHost {

    // 文件名只允许 [A-Za-z0-9._-]，杜绝 "../" 逃逸与绝对路径
    public static final Regex PNG_NAME_PATTERN = new Regex("[A-Za-z0-9._-]{1,64}\\.png");

    /** 所属 Fragment */
    public final WebPageFragment host;

    public String lastMessage;

    /**
     * release stops this player's recording and then clears the field.
     */
    public MixedStateHolder player;

    public final VoiceManager voiceManager;

    public WebBridgeCallbacks(WebPageFragment host) {
        this.host = host;
        this.voiceManager = VoiceManager.getInstance();
    }

    @Override
    @JavascriptInterface
    public final int getCode() {
        // 屏幕宽度（dp）
        float density = this.host.getResources().getDisplayMetrics().density;
        // Dividing pixels by density gives dp, and the cast truncates: 1080 px at density 2.75 is
        // 392.7, which returns 392.
        return (int) (ReflectionUtils.getScreenWidth() / density);
    }

    @Override
    @JavascriptInterface
    public final void release() {
        // Stopping the recording may throw. The failure is caught, so the player is still cleared
        // and voice playback is still stopped.
        try {
            MixedStateHolder player = this.player;
            if (player != null) {
                player.stopRecording();
            }
        } catch (Throwable th) {
            new Result.Failure(th);
        }
        this.player = null;
        this.voiceManager.stopPlay();
    }

    @Override
    @JavascriptInterface
    public final void reload() {
        this.runOnMain(new WebRecordAction(this, 0));
    }

    @Override
    @JavascriptInterface
    public final String getUrl() {
        // Returns the session token, not a page address.
        return AuthSession.getToken();
    }

    @Override
    @JavascriptInterface
    public final void postMessage(String message) {
        this.runOnMain(new ObserverDisposer(16, this, message)::invoke);
    }

    /** 向 WebView 回调 JS，自动转义 `\`、`'` 与换行符 */
    public final void callJs(String method, String content) {
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled again. For example, a'b becomes a\'b inside the single-quoted literal built
        // below. U+2028 and U+2029 are escaped because JavaScript string literals treat them as
        // line ends.
        String escaped = content.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        this.host.webView.evaluate("javascript:" + method + "('" + escaped + "')");
    }

    /**
     * 通用「绑定视图生命周期后在主线程执行」。
     * @param block 待主线程执行的操作
     */
    public final void runOnMain(Action2 block) {
        Fragment host = this.host;
        // The view lifecycle is used rather than the fragment's own. When no view exists yet, or
        // after it is gone, the value is null and the block is quietly not run. A launched block
        // is cancelled together with the view.
        LifecycleOwner viewLifecycle = (LifecycleOwner) host.getViewLifecycleOwnerLiveData().getValue();
        if (viewLifecycle != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycle);
            if (scope != null) {
                CoroutineLauncher.launch(scope, null, null, new WebBridgeCallbacks$runOnMain$1(this, block, null), 3);
                return;
            }
        }
    }

    // -------- savePicture --------

    public final void savePicture(String url, boolean isSilent) {
        // An empty url returns before any download or callback, so no toast appears.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        FragmentActivity activity = this.host.getActivity();
        if (activity == null) {
            return;
        }
        int storageLevel = StorageSupport.LEVEL;
        // If storage is not writable or there is no Downloads directory, dirPath stays empty and
        // the target becomes "/<hash>.png".
        boolean writable = ExternalStorage.isWritable();
        String dirPath = "";
        if (writable) {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (dir != null) {
                dirPath = dir.getAbsolutePath();
            }
        }
        // 文件名取 "picUrl" + 时间戳 的哈希，避免重名
        String target = dirPath + "/" + FileNameHasher.hash("picUrl" + System.currentTimeMillis()) + ".png";
        // The callback gets the activity and this bridge so it can check that the page is still
        // shown before it reacts.
        FileDownloadManager.download(url, target, true, new SavePictureCallback(activity, this, isSilent));
    }

    // -------- writeBase64ToAlbum --------

    public final void writeBase64ToAlbum(String rawBase64, String fileNameHex) {
        Fragment host = this.host;
        // This uses the same view-lifecycle gate as runOnMain, so without a view the write is
        // skipped.
        LifecycleOwner viewLifecycle = (LifecycleOwner) host.getViewLifecycleOwnerLiveData().getValue();
        if (viewLifecycle != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycle);
            if (scope != null) {
                // requireContext throws if the fragment is detached. It is reached only while a
                // view lifecycle exists, and the coroutine gets the application context instead of
                // the fragment's.
                Context appContext = host.requireContext().getApplicationContext();
                CoroutineLauncher.launch(scope, null, null, new WebBridgeCallbacks$writeBase64ToAlbum$1(null, appContext, rawBase64, fileNameHex), 3);
            }
        }
    }

    /** Calls the page's JavaScript handler of that name with the data as one quoted string. */
    public final void callHandler(String name, String data) {
        // JSONObject.quote adds double quotes and escapes the data, so a"b reaches the page as
        // "a\"b".
        this.host.getWebView().evaluateJavascript("javascript:" + name + "(" + org.json.JSONObject.quote(data) + ")", null);
    }
}
