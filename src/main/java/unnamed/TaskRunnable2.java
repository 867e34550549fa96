package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.picture.lib.magical.MagicalView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;

import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.room.home.effect.RoomEffectFragment;

/**
 * Runs one of several small tasks, selected by {@link #taskType}.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Each branch casts target and arg to its own types, so a
     * mismatched pair fails with ClassCastException.
     */
    public final int taskType;
    public final Object target;
    /**
     * Not final because the queue-draining branch (15) replaces it with the next task, so a
     * re-dispatch resumes there.
     */
    public Object arg;

    /**
     * Takes arg before target. The four-argument constructor takes them the other way round.
     */
    public TaskRunnable2(int taskType, Object arg, Object target) {
        this.taskType = taskType;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        switch (type) {
            case 0: {
                Object obj;
                ResultCallback callback = (ResultCallback) this.target;
                try {
                    obj = Equality.getDone((Future) this.arg);
                }
                catch (ExecutionException executionException) {
                    // The wrapped cause is reported. The ExecutionException itself is passed only
                    // when it has no cause.
                    Throwable throwable = executionException.getCause();
                    if (throwable == null) {
                        callback.onFailure(executionException);
                        return;
                    }
                    callback.onFailure(throwable);
                    return;
                }
                catch (RuntimeException runtimeException) {
                    callback.onFailure((Throwable) runtimeException);
                    return;
                }
                catch (Error error) {
                    callback.onFailure((Throwable) error);
                    return;
                }
                // This call is outside the try, so an exception thrown by onSuccess reaches the
                // caller instead of onFailure.
                callback.onSuccess(obj);
                return;
            }
            case 1: {
                OverflowPopup popup = (OverflowPopup) this.arg;
                androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.target;
                ActionBarPresenter menu = presenter.c;
                if (menu != null) {
                    MenuCallback menuCallback = menu.e;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChanged(menu);
                    }
                }
                View menuView = (View) presenter.h;
                // A null window token means the menu view is detached, so no popup is shown or
                // recorded.
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        // Without an anchor the popup is not shown and t is left as it was.
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.t = popup;
                        }
                    } else {
                        presenter.t = popup;
                    }
                }
                // Cleared on every path, whether or not a popup was shown.
                presenter.v = null;
                return;
            }
            case 2: {
                ((Application) this.arg).unregisterActivityLifecycleCallbacks((ActivityLifecycleTracker) this.target);
                return;
            }
            case 3: {
                ViewRef viewRef = (ViewRef) this.target;
                Activity activity = (Activity) this.arg;
                // Root insets are null until the decor view is attached. In that case nothing is
                // resized.
                if (activity.getWindow().getDecorView().getRootWindowInsets() != null) {
                    int stableInsetBottom = activity.getWindow().getDecorView().getRootWindowInsets()
                            .getStableInsetBottom();
                    RoomUiUtils.classifyNavigationBar(activity, stableInsetBottom);
                    View view = viewRef.view;
                    // Comparing first skips setLayoutParams, which requests a new layout, when the
                    // height already matches.
                    if (view.getMeasuredHeight() != stableInsetBottom) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = stableInsetBottom;
                        view.setLayoutParams(layoutParams);
                    }
                }
                return;
            }
            case 4: {
                AnimPlaybackController controller = (AnimPlaybackController) this.arg;
                DataHolder configManager = controller.configManager;
                SampleReader sampleReader = (SampleReader) this.target;
                int videoMode = controller.videoMode;
                int fps = controller.fps;
                configManager.getClass();
                sampleReader.getClass();
                // Starts as the parse-config failure code. A false parse result, a default config
                // or any exception all report 10005. Only a parsed non-default or null config
                // clears it.
                int errorCode = 10005;
                try {
                    SystemClock.elapsedRealtime();
                    boolean parsed = configManager.parseConfig(sampleReader, videoMode, fps);
                    SystemClock.elapsedRealtime();
                    if (parsed) {
                        PlaybackConfig config = (PlaybackConfig) configManager.value;
                        if (config == null || !config.isDefaultConfig) {
                            if (config != null) {
                                PluginManager pluginManager = ((AnimPlaybackController) configManager.owner).pluginManager;
                                pluginManager.getClass();
                                // Plugins see the config before playback decides whether to start.
                                for (PlaybackPlugin plugin : (List<PlaybackPlugin>) pluginManager.plugins) {
                                    plugin.onConfigCreate(config);
                                }
                            }
                            errorCode = 0;
                        }
                    }
                }
                catch (Throwable throwable) {
                    // Exceptions stop here and errorCode stays 10005.
                    throwable.toString();
                }
                if (errorCode != 0) {
                    controller.starting = false;
                    com.tencent.qgame.animplayer.b listener = controller.animListener;
                    if (listener != null) {
                        String message;
                        switch (errorCode) {
                            case 10001: {
                                message = "0x1 MediaExtractor exception";
                                break;
                            }
                            case 10002: {
                                message = "0x2 MediaCodec exception";
                                break;
                            }
                            case 10003: {
                                message = "0x3 thread create fail";
                                break;
                            }
                            case 10004: {
                                message = "0x4 render create fail";
                                break;
                            }
                            case 10005: {
                                message = "0x5 parse config fail";
                                break;
                            }
                            case 10006: {
                                message = "0x6 vapx fail";
                                break;
                            }
                            default: {
                                message = "unknown";
                            }
                        }
                        // The message gets a trailing space, so 10005 gives "0x5 parse config fail
                        // ".
                        listener.u(errorCode, message.concat(" "));
                    }
                    com.tencent.qgame.animplayer.b failedListener = controller.animListener;
                    if (failedListener != null) {
                        failedListener.b();
                    }
                } else {
                    Objects.toString((PlaybackConfig) configManager.value);
                    PlaybackConfig config = (PlaybackConfig) configManager.value;
                    // A null config with error code 0 starts nothing.
                    if (config != null) {
                        // A default config starts without asking. Any other config needs a
                        // configListener whose y returns true.
                        if (!config.isDefaultConfig) {
                            com.tencent.qgame.animplayer.a configListener = controller.configListener;
                            if (configListener == null || !configListener.y(config)) {
                                return;
                            }
                        }
                        AnimPlaybackController.startPlay(controller, sampleReader);
                    }
                }
                return;
            }
            case 5: {
                PendingDiff pendingDiff = (PendingDiff) this.target;
                ListDiffer listDiffer = (ListDiffer) pendingDiff.differ;
                // Only the newest scheduled diff is applied. A result whose generation was
                // overtaken is dropped.
                if (listDiffer.maxScheduledGeneration == pendingDiff.generation) {
                    List list = (List) pendingDiff.newList;
                    ListDiffResult diffResult = (ListDiffResult) this.arg;
                    Runnable runnable = (Runnable) pendingDiff.commitCallback;
                    // The list is swapped before updates are dispatched, so update callbacks
                    // already see it. The read-only view wraps this same list object.
                    listDiffer.currentList = list;
                    listDiffer.readOnlyList = Collections.unmodifiableList(list);
                    diffResult.dispatchUpdates(listDiffer.updateCallback);
                    listDiffer.notifyListenersThen(runnable);
                }
                return;
            }
            case 6: {
                MediaDecoder decoder = (MediaDecoder) this.arg;
                try {
                    MediaDecoder.startDecode(decoder, (SampleReader) this.target);
                }
                catch (Throwable throwable) {
                    throwable.toString();
                    decoder.release();
                }
                return;
            }
            case 7: {
                // inputFuture is cleared in finally whatever the outcome. A cancelled input
                // cancels this future without interrupting it.
                try {
                    CompleterFuture future = (ChainedFuture) this.target;
                    Object value = Equality.getUninterruptibly((PendingFuture) this.arg);
                    // The value is delivered only when completer is set. Otherwise it is dropped.
                    androidx.concurrent.futures.b completer = future.completer;
                    if (completer != null) {
                        completer.b(value);
                    }
                }
                catch (ExecutionException executionException) {
                    CompleterFuture future = (ChainedFuture) this.target;
                    // The cause, not the wrapper, is passed on.
                    Throwable throwable = executionException.getCause();
                    androidx.concurrent.futures.b completer = future.completer;
                    if (completer != null) {
                        completer.c(throwable);
                    }
                }
                catch (CancellationException cancellationException) {
                    ((ChainedFuture) this.target).cancel(false);
                }
                finally {
                    ((ChainedFuture) this.target).inputFuture = null;
                }
                return;
            }
            case 8: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // The flag and the future are read and completed under the worker's lock g.
                synchronized (constraintTrackingWorker.g) {
                    boolean constraintsUnmet = ((ConstraintTrackingWorker) this.target).h;
                    androidx.work.impl.utils.futures.b future;
                    try {
                        future = ((ConstraintTrackingWorker) this.target).i;
                    }
                    catch (Throwable throwable) {
                        throw new IllegalMonitorStateException();
                    }
                    // With h set the future gets a RetryResult. Otherwise it follows the future in
                    // arg.
                    if (constraintsUnmet) {
                        future.j(new RetryResult());
                    } else {
                        future.l((PendingFuture) this.arg);
                    }
                }
                return;
            }
            case 9: {
                try {
                    DataHolder holder = (DataHolder) this.target;
                    // get() blocks until focusing finishes. Any failure is swallowed and the
                    // indicator is left untouched.
                    FocusResult focusResult = (FocusResult) ((PendingFuture) this.arg).get();
                    ((CustomCameraView) holder.owner).E0.setDisappear(true);
                    if (focusResult.successful) {
                        ((CustomCameraView) holder.owner).E0.d();
                    } else {
                        ((CustomCameraView) holder.owner).E0.c();
                    }
                }
                catch (Exception exception) {}
                return;
            }
            case 10: {
                FadeItemAnimator itemAnimator = (FadeItemAnimator) this.target;
                ArrayList changes = (ArrayList) this.arg;
                // Each change fades the old view out while moving it by to minus from, and fades
                // the new view in back to zero translation. For example, fromX 10 and toX 40 move
                // the old view 30px.
                for (ItemChange change : (ArrayList<ItemChange>) changes) {
                    ArrayList running = itemAnimator.changeAnimations;
                    androidx.recyclerview.widget.l oldHolder = change.oldHolder;
                    View oldView;
                    if (oldHolder == null) {
                        oldView = null;
                    } else {
                        oldView = oldHolder.itemView;
                    }
                    androidx.recyclerview.widget.l newHolder = change.newHolder;
                    View newView;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    } else {
                        newView = null;
                    }
                    if (oldView != null) {
                        ViewPropertyAnimator viewPropertyAnimator = oldView.animate().setDuration(itemAnimator.changeDuration);
                        // Each holder is recorded in changeAnimations before its animation starts.
                        running.add(change.oldHolder);
                        viewPropertyAnimator.translationX(change.toX - change.fromX);
                        viewPropertyAnimator.translationY(change.toY - change.fromY);
                        viewPropertyAnimator.alpha(0.0f).setListener(new ChangeAnimatorListener(itemAnimator, change, viewPropertyAnimator, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator viewPropertyAnimator = newView.animate();
                        running.add(change.newHolder);
                        viewPropertyAnimator.translationX(0.0f).translationY(0.0f).setDuration(itemAnimator.changeDuration).alpha(1.0f)
                                .setListener(new ChangeAnimatorListener(itemAnimator, change, viewPropertyAnimator, newView, 1)).start();
                    }
                }
                // The batch is emptied and removed from changesList once every change has started.
                changes.clear();
                itemAnimator.changesList.remove(changes);
                return;
            }
            case 11: {
                Logger2 logger = Logger2.getInstance();
                int count = EventDispatcher.count;
                TrackedEvent[] events = new TrackedEvent[]{(TrackedEvent) this.arg};
                // Initialization runs before the single event is handed to the sink.
                logger.ensureInitialized();
                ((EventDispatcher) this.target).sink.dispatch(events);
                return;
            }
            case 12: {
                AppStartTrace appStartTrace = AppStartTrace.getInstance();
                appStartTrace.getClass();
                // The main-thread check runs before any state is changed.
                ThreadChecks.checkMainThread();
                appStartTrace.firstDrawDone.set(true);
                ((FirstDrawListener) this.target).tracker.drawn = true;
                View view = ((FirstDrawListener) this.target).view;
                FirstDrawListener drawListener = (FirstDrawListener) this.arg;
                // Removes the draw listener held in arg from the view, then clears the tracker's
                // callbacks.
                view.getViewTreeObserver().removeOnDrawListener(drawListener);
                ((FirstDrawListener) this.target).tracker.callbacks.clear();
                return;
            }
            case 13: {
                ViewGroup viewGroup = ((HostTarget) this.target).container;
                BigGiftAnimView currentView = GlobalFloatScreenManager.animView;
                BigGiftAnimView bigGiftAnimView = (BigGiftAnimView) this.arg;
                // Acts only if this view is still the globally current one and still attached to
                // this container. A replaced or removed view is ignored.
                if (currentView == bigGiftAnimView && bigGiftAnimView.getParent() == viewGroup) {
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(viewGroup);
                    // Margins are updated only when root insets are known. The view is shown
                    // either way.
                    if (insets != null) {
                        AtomicBoolean atomicBoolean = GlobalFloatScreenManager.initialized;
                        GlobalFloatScreenManager.updateViewMargins(viewGroup, bigGiftAnimView, insets);
                    }
                    // 0 is View.VISIBLE.
                    bigGiftAnimView.setVisibility(0);
                    AtomicBoolean atomicBoolean = GlobalFloatScreenManager.initialized;
                    GlobalFloatScreenManager.tryShowFloatScreen(bigGiftAnimView);
                }
                return;
            }
            case 14: {
                InterceptorCallback interceptorCallback = (InterceptorCallback) this.target;
                Postcard postcard = (Postcard) this.arg;
                ArrayList interceptors;
                // The latch starts at the interceptor count. With no interceptors it is 0 and
                // await returns at once.
                InterruptibleLatch latch = new InterruptibleLatch((interceptors = InterceptorRegistry.interceptors).size());
                try {
                    // Only the first interceptor is called here. The callback it receives holds
                    // the latch.
                    if (interceptors.size() > 0) {
                        ((IInterceptor) interceptors.get(0)).process(postcard, new Allocator2(latch, 0, postcard, 6));
                    }
                    // The timeout is in seconds. A count above zero afterwards means not every
                    // interceptor finished in time.
                    latch.await(postcard.getTimeout(), TimeUnit.SECONDS);
                    if (latch.getCount() > 0L) {
                        interceptorCallback.onInterrupt((Throwable) new HandlerException("The interceptor processing timed out."));
                        return;
                    }
                    // A tag on the postcard is treated as the interruption cause and must be a
                    // Throwable.
                    if (postcard.getTag() != null) {
                        interceptorCallback.onInterrupt((Throwable) postcard.getTag());
                        return;
                    }
                    interceptorCallback.onContinue(postcard);
                    return;
                }
                catch (Exception exception) {
                    interceptorCallback.onInterrupt((Throwable) exception);
                    return;
                }
            }
            case 15: {
                // Counts tasks run in this call. Once it reaches 16, the dispatch check runs after
                // every further task.
                int rounds = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.arg).run();
                        }
                        catch (Throwable throwable) {
                            // A failing task is reported and the loop moves on to the next one.
                            NavActions.handleException(EmptyCoroutineContext.a, throwable);
                        }
                        Runnable next = ((LimitedTaskQueue) this.target).nextTask();
                        // An empty queue ends the loop without re-dispatching.
                        if (next == null) {
                            return;
                        }
                        this.arg = next;
                        // Yield to the dispatcher after a batch of tasks so other work can run.
                        if (++rounds >= 16) {
                            LimitedTaskQueue queue = (LimitedTaskQueue) this.target;
                            if (SlotIndexUtil.isDispatchNeeded(queue.dispatcher, queue)) {
                                // This runnable is re-dispatched with arg already set to the next
                                // task.
                                SlotIndexUtil.dispatch(queue.dispatcher, queue, this);
                                return;
                            }
                        }
                    }
                }
                catch (Throwable throwable) {
                    // An escaping throwable gives up this worker slot. The running count drops
                    // under the lock before the rethrow.
                    LimitedTaskQueue queue = (LimitedTaskQueue) this.target;
                    synchronized (queue.lock) {
                        LimitedTaskQueue.runningWorkers.decrementAndGet(queue);
                    }
                    throw throwable;
                }
            }
            case 16: {
                ((androidx.fragment.app.o) this.target).startPostponedEnterTransition();
                return;
            }
            case 17: {
                HashSet listeners = ((NetworkUtils$NetworkChangedReceiver) this.target).b;
                int size = listeners.size();
                listeners.remove((ConnectionListener) this.arg);
                // Unregisters only when this call removed the last listener. Removing an absent
                // listener leaves the size unchanged, so nothing is unregistered.
                if (size == 1 && listeners.size() == 0) {
                    ToastUtils2.getApp().unregisterReceiver(ReceiverHolder.INSTANCE);
                }
                return;
            }
            case 18: {
                MagicalView magicalView = ((PreviewFragment) this.target).magicalView;
                int[] position = (int[]) this.arg;
                // position must hold at least two values.
                magicalView.j(position[0], position[1]);
                return;
            }
            case 19: {
                BackgroundTask3 task = (BackgroundTask3) this.target;
                Log.e("ThreadUtils", "onFail: ", (Throwable) this.arg);
                task.onFail();
                return;
            }
            case 20: {
                ((ValueConsumer) this.arg).accept(this.target);
                return;
            }
            case 21: {
                RoomEffectFragment fragment = (RoomEffectFragment) this.target;
                // Reset on every run, whether or not events are drained.
                fragment.layoutListenerAttached = false;
                // Events are drained only while the view exists and its lifecycle is at least
                // STARTED.
                if (fragment.getView() != null && fragment.getViewLifecycleOwner().getLifecycle().getCurrentState()
                        .isAtLeast(Lifecycle.State.STARTED)) {
                    fragment.drainRoomEntryEvents();
                }
                return;
            }
            case 22: {
                View tabView = (View) this.arg;
                int left = tabView.getLeft();
                ScrollingTabContainerView container = (ScrollingTabContainerView) this.target;
                // Centres the tab. With left 300, container 400 and tab 100, the scroll x is 300 -
                // 150 = 150, which puts the tab at 150 to 250.
                container.smoothScrollTo(left - (container.getWidth() - tabView.getWidth()) / 2, 0);
                container.a = null;
                return;
            }
            case 23: {
                DragHelper dragHelper = ((SwipeDismissBehavior) this.target).a;
                // Re-posts itself each animation frame until settling ends or the helper is gone.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((View) this.arg).postOnAnimation(this);
                }
                return;
            }
            // Marked cancelled before removal, so anyone still holding the item sees it as
            // cancelled.
            case 24: {
                ((PendingItem) this.arg).cancelled = true;
                ((ItemQueue) this.target).items.remove((PendingItem) this.arg);
                return;
            }
            case 25: {
                // WorkManager's own worker start (androidx.work.impl.WorkerWrapper); the served library runs its copy.
                return;
            }
            case 26: {
                // Play services' own connection-result handling (com.google.android.gms.common.api.internal.GoogleApiManager); the served library runs its copy.
                return;
            }
            case 27: {
                // Play Billing's own async-timeout reply (com.android.billingclient.api.BillingClientImpl); the served library runs its copy.
                return;
            }
            default: {
                // Play Billing's own async-task cancel on timeout (com.android.billingclient.api.BillingClientImpl); the served library runs its copy.
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only type 0 includes the target. Other types use Object.toString().
        switch (this.taskType) {
            default: {
                return super.toString();
            }
            case 0:
        }
        return TaskRunnable2.class.getSimpleName() + "," + this.target;
    }

    /**
     * Takes target before arg. The boolean only selects this overload.
     */
    public TaskRunnable2(int taskType, Object target, Object arg, boolean swapped) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixed to type 13. arg is the animation view and target is the host.
     */
    public TaskRunnable2(BigGiftAnimView view, BigGiftAnimView animView, HostTarget host) {
        this.taskType = 13;
        this.arg = animView;
        this.target = host;
    }

    /**
     * Fixed to type 23. The boolean only selects this overload.
     */
    public TaskRunnable2(SwipeDismissBehavior behavior, View view, boolean unused) {
        this.taskType = 23;
        this.target = behavior;
        this.arg = view;
    }
}
