package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.concurrent.atomic.AtomicBoolean;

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
                // Guava's own future-callback delivery (com.google.common.util.concurrent.Futures$CallbackListener); the served library runs its copy.
                return;
            }
            case 1: {
                // AppCompat's own overflow-menu opener (androidx.appcompat.widget.ActionMenuPresenter$OpenOverflowRunnable); the served library runs its copy.
                return;
            }
            case 2: {
                // AndroidX core's own recreate clean-up (androidx.core.app.ActivityRecreator: unregisters its lifecycle callbacks); the served library runs its copy.
                return;
            }
            case 3: {
                NavBarViewHolder viewRef = (NavBarViewHolder) this.target;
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
                // VAP's own config parse and play start (com.tencent.qgame.animplayer.AnimPlayer); the served library runs its copy.
                return;
            }
            case 5: {
                // RecyclerView's own diff result hand-over (androidx.recyclerview.widget.AsyncListDiffer); the served library runs its copy.
                return;
            }
            case 6: {
                // VAP's own decoder start (com.tencent.qgame.animplayer.HardDecoder); the served library runs its copy.
                return;
            }
            case 7: {
                // AndroidX futures' own chained-future completion (androidx.camera.core.impl.utils.futures.ChainingListenableFuture); the served library runs its copy.
                return;
            }
            case 8: {
                // WorkManager's own constraint check result (androidx.work.impl.workers.ConstraintTrackingWorker); the served library runs its copy.
                return;
            }
            case 9: {
                // PictureSelector CameraX's own tap-to-focus result (com.luck.lib.camerax.CustomCameraView); the served library runs its copy.
                return;
            }
            case 10: {
                // RecyclerView's own change animations (androidx.recyclerview.widget.DefaultItemAnimator); the served library runs its copy.
                return;
            }
            case 11: {
                // WorkManager's own delayed schedule hand-over (androidx.work.impl.background.greedy.DelayedWorkTracker); the served library runs its copy.
                return;
            }
            case 12: {
                // Firebase Performance's own first-draw record (com.google.firebase.perf.metrics.AppStartTrace); the served library runs its copy.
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
                // ARouter's own interceptor chain run (com.alibaba.android.arouter.core.InterceptorServiceImpl); the served library runs its copy.
                return;
            }
            case 15: {
                // kotlinx.coroutines' own limited-parallelism worker loop (kotlinx.coroutines.internal.LimitedDispatcher$Worker); the served library runs its copy.
                return;
            }
            case 16: {
                ((androidx.fragment.app.Fragment) this.target).startPostponedEnterTransition();
                return;
            }
            case 17: {
                // UtilCode's own network listener removal (com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver); the served library runs its copy.
                return;
            }
            case 18: {
                // PictureSelector's own preview enter animation (com.luck.picture.lib.PictureSelectorPreviewFragment); the served library runs its copy.
                return;
            }
            case 19: {
                // UtilCode's own task failure delivery (com.blankj.utilcode.util.ThreadUtils$Task); the served library runs its copy.
                return;
            }
            case 20: {
                ((androidx.core.util.Consumer) this.arg).accept(this.target);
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
                // AppCompat's own tab centring (androidx.appcompat.widget.ScrollingTabContainerView); the served library runs its copy.
                return;
            }
            case 23: {
                // Material's own swipe-dismiss settle loop (com.google.android.material.behavior.SwipeDismissBehavior$SettleRunnable); the served library runs its copy.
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
