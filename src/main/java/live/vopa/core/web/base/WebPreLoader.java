/*
 * Starts the WebView engine once per process and preconnects to HTTPS URLs. A shared state moves
 * from NOT_STARTED to STARTING to READY, each step taken by compare-and-set. Preconnect requests
 * made before READY wait in a list guarded by the lock. When engine start-up reports back, or
 * fails, drainPending moves the state to READY and posts the queued requests to the main thread in
 * one batch. Requests made after READY are posted straight to the main thread.
 */
package live.vopa.core.web.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import androidx.webkit.ProfileStore;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

import unnamed.CommonUtils4;
import unnamed.DispatchRunnable4;
import unnamed.Equality;
import unnamed.PreconnectRunnable;
import unnamed.PreconnectTask;
import unnamed.StringUtils;
import unnamed.ThreadPolicyExecutor;
import unnamed.Unit;

public final class WebPreLoader {

    /**
     * Guards pendingRequests and the READY check that preconnect repeats before queuing, so no
     * request is added after the list has been drained.
     */
    public static final Object lock = new Object();
    public static final Executor executor;
    public static final WebPreLoader INSTANCE = new WebPreLoader();
    public static final ArrayList pendingRequests = new ArrayList();
    public static final ThreadPolicyExecutor serialExecutor = new ThreadPolicyExecutor(3);
    /**
     * Moves only forward; no code returns it to NOT_STARTED.
     */
    public static final AtomicReference state = new AtomicReference(WebPreLoader$State.NOT_STARTED);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Background work runs on the IO dispatcher.
        executor = kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO());
    }

    // Moves STARTING to READY and hands every queued request to the main thread.
    public static void drainPending() {
        AtomicReference atomicRef = state;
        WebPreLoader$State fromState;
        WebPreLoader$State toState;
        fromState = WebPreLoader$State.STARTING;
        toState = WebPreLoader$State.READY;
        while (true) {
            boolean swapped = atomicRef.compareAndSet(fromState, toState);
            if (swapped) {
                break;
            }
            WebPreLoader$State current = (WebPreLoader$State) atomicRef.get();
            // The loop only retries a failed swap while the state is still STARTING; if the state
            // is already READY or was never started, nothing is drained, so a second call does
            // nothing.
            if (current != fromState) {
                return;
            }
        }
        List<PreconnectTask> pendingList;
        // The state is already READY here, so any preconnect that takes the lock afterwards posts
        // directly instead of adding to the list, and the copy misses nothing.
        synchronized (WebPreLoader.lock) {
            ArrayList<PreconnectTask> list = pendingRequests;
            pendingList = CollectionsKt.toList(list);
            list.clear();
        }

        Handler handler = mainHandler;
        // All queued requests go to the main thread as one runnable, which runs them there.
        DispatchRunnable4 runnable = new DispatchRunnable4(pendingList, 15);
        handler.post(runnable);
    }

    public static void start(Context context) {
        AtomicReference atomicRef = state;
        WebPreLoader$State fromState = WebPreLoader$State.NOT_STARTED;
        WebPreLoader$State toState = WebPreLoader$State.STARTING;
        while (true) {
            boolean swapped = atomicRef.compareAndSet(fromState, toState);
            if (swapped) {
                break;
            }
            WebPreLoader$State current = (WebPreLoader$State) atomicRef.get();
            // Only the caller that wins the NOT_STARTED to STARTING swap starts the engine; every
            // later call returns here.
            if (current != fromState) {
                return;
            }
        }
        startEngine(context);
    }

    public static void startEngine(Context context) {
        Object result;
        try {
            ThreadPolicyExecutor exec = serialExecutor;
            // The application context is used so the start-up does not keep a shorter-lived
            // context alive.
            Context appContext = context.getApplicationContext();
            // The engine starts on the serial executor; the queued requests are released once it
            // is up.
            WebViewCompat.startUpWebView(appContext, new WebViewStartUpConfig.Builder(exec).build(),
                    startUpResult -> drainPending());
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            // A thrown start-up error is caught and stored, not propagated to the caller.
            result = new Result.Failure(t);
        }
        // If the engine could not be started, release the queued requests anyway.
        if (result instanceof Result.Failure) {
            drainPending();
        }
    }

    /** Warms the web engine up at app start (SdkInitTask), as start does with the application. */
    public static void preload() {
        start(com.blankj.utilcode.util.Utils.getApp());
    }

    public static void preconnect(Context context, String url) {
        // Surrounding whitespace is removed first; a URL that is not HTTPS after trimming is
        // ignored.
        String urlStr = StringUtils.trim(url).toString();
        boolean isHttps = URLUtil.isHttpsUrl(urlStr);
        if (!isHttps) {
            return;
        }

        AtomicReference atomicRef = state;
        WebPreLoader$State readyState = WebPreLoader$State.READY;
        Object current = atomicRef.get();
        // Before READY, a main-thread caller may hand the URL to the engine's default profile
        // instead of queuing it.
        if (current != readyState) {
            Looper myLooper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            boolean canEnqueue = Equality.areEqual(myLooper, mainLooper);
            if (canEnqueue) {
                // On the main thread, try the default profile's own preconnect queue first.
                Object outcome;
                try {
                    boolean enqueued;
                    String multiProfileFlag = "MULTI_PROFILE";
                    String enqueueFlag = "ENQUEUE_PRECONNECT";
                    // Both feature checks must pass; otherwise the request falls through to the
                    // queue.
                    if (CommonUtils4.isFeatureEnabled(multiProfileFlag)
                            && CommonUtils4.isFeatureEnabled(enqueueFlag)) {
                        ProfileStore.getInstance().getOrCreateProfile("Default").preconnect(urlStr);
                        enqueued = true;
                    } else {
                        enqueued = false;
                    }
                    outcome = enqueued;
                } catch (Throwable t) {
                    outcome = new Result.Failure(t);
                }

                // A thrown error counts as not enqueued, so the request is queued instead.
                boolean isReady = (Boolean) (outcome instanceof Result.Failure ? Boolean.FALSE : outcome);
                if (isReady) {
                    start(context);
                    return;
                }
            }
        }

        PreconnectTask req = new PreconnectTask(urlStr, 3);
        AtomicReference stateRef = state;
        Object currentState = stateRef.get();
        // Fast path without the lock; if READY, the request is posted straight to the main thread.
        if (currentState == readyState) {
            Handler handler = mainHandler;
            PreconnectRunnable runnable = new PreconnectRunnable(req, 0);
            handler.post(runnable);
            return;
        }

        // The state is checked again under the lock because drainPending may have set READY after
        // the check above.
        synchronized (lock) {
            AtomicReference freshRef = state;
            Object freshState = freshRef.get();
            if (freshState == readyState) {
                Handler handler = mainHandler;
                PreconnectRunnable runnable = new PreconnectRunnable(req, 1);
                handler.post(runnable);
                return;
            }
            ArrayList<PreconnectTask> list = pendingRequests;
            list.add(req);
        }

        // After queuing, the engine is started if nobody has started it yet; if it is already
        // STARTING, the request waits for drainPending.
        WebPreLoader$State fromState = WebPreLoader$State.NOT_STARTED;
        WebPreLoader$State toState = WebPreLoader$State.STARTING;
        while (true) {
            boolean swapped = atomicRef.compareAndSet(fromState, toState);
            if (swapped) {
                startEngine(context);
                return;
            }
            WebPreLoader$State latest = (WebPreLoader$State) atomicRef.get();
            if (latest != fromState) {
                return;
            }
        }
    }
}
