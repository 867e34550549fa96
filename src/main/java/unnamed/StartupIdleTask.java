package unnamed;

import android.os.AsyncTask;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import live.vopa.base.BaseApp;

/**
 * The startup step App.onSessionReady posts on the main looper 1200 ms after the session is ready
 * (R8 had merged the posting into SdkInitTask as kind 5, and the idle part was StartupIdleHandler:
 * one step, so one class here). Run, it waits for that looper's queue to go idle (Looper.myQueue
 * needs a looper on the calling thread); idle, it starts WebView up in the background so the H5
 * game and web screens open without the first-load stall (the webkit start-up config and result
 * adapters R8 kept, in ViewHelper and DelegatingHost, are the library side of this call), and
 * removes itself.
 */
public final class StartupIdleTask implements Runnable, MessageQueue.IdleHandler {
    @Override
    public void run() {
        Looper.myQueue().addIdleHandler(this);
    }

    @Override
    public boolean queueIdle() {
        BaseApp app = BaseApp.instance;
        if (app != null) {
            WebViewStartUpConfig config = new WebViewStartUpConfig.Builder(AsyncTask.THREAD_POOL_EXECUTOR).build();
            WebViewCompat.startUpWebView(app, config, result -> { });
        }
        return false;
    }
}
