package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.widget.CaptureButton;
import com.tencent.qgame.animplayer.AnimView;

import io.rong.imkit.widget.adapter.BaseAdapter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.R;
import live.vopa.base.fragment.SeatInvitationDialogFragment;
import live.vopa.base.widget.DropViewOld;
import live.vopa.base.widget.ExpressionImgView;
import live.vopa.base.widget.FlowLayout;
import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.dynamic.activity.DynamicDetailsActivity;

/**
 * One Runnable serving many unrelated tasks: kind picks the branch and target is cast to the type
 * that branch expects, so a mismatched pair fails with ClassCastException when run. Kinds not
 * listed fall to the Clock branch.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    // keeps the IOException handler reachable
                    if (false) {
                        throw (IOException) null;
                    }
                    MixedStateHolder mixedStateHolder = (MixedStateHolder) this.target;
                    ((SessionHolder) mixedStateHolder.owner).recordTo((FileOutputStream) mixedStateHolder.buffer);
                    return;
                } catch (IOException e) {
                    // Recording errors are rethrown unchecked; IllegalStateException is reported
                    // as an uninitialized recorder.
                    ScreenController.throwRuntimeCause(e);
                    return;
                } catch (IllegalStateException e) {
                    ScreenController.throwRuntimeWithCause("AudioRecord state has uninitialized state", e);
                    return;
                }
            case 1:
                SessionHolder sessionHolder = (SessionHolder) this.target;
                // remove() blocks until a reference is enqueued; this branch never returns.
                while (true) {
                    try {
                        while (true) {
                            sessionHolder.cleanupReference((TrackedReference) ((ReferenceQueue) sessionHolder.referenceQueue).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 2:
                StateHolder stateHolder = (StateHolder) this.target;
                StateHolder.clear(stateHolder);
                // Reset after clearing, so the next request can schedule again.
                stateHolder.scheduled = false;
                return;
            case 3:
                AnimView animView = (AnimView) this.target;
                TextureView textureView = animView.e;
                if (textureView != null) {
                    // Detach the listener before dropping the reference so the texture view no
                    // longer calls back.
                    textureView.setSurfaceTextureListener(null);
                }
                animView.e = null;
                animView.removeAllViews();
                return;
            case 4:
                ((Action2) this.target).invoke();
                return;
            case 5:
                AutoScrollTouchListener autoScrollTouchListener = (AutoScrollTouchListener) this.target;
                PopupListView popupView = autoScrollTouchListener.view;
                ScrollRamp ramp = autoScrollTouchListener.velocity;
                if (autoScrollTouchListener.edgeOverscroll) {
                    // First run after start: restart the ramp so scrolling accelerates from now.
                    if (autoScrollTouchListener.animating) {
                        autoScrollTouchListener.animating = false;
                        ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = ramp.startTime;
                        ramp.stopValue = 0.5f;
                    }
                    // Stop once the ramp-down has fully elapsed or the list cannot scroll further.
                    if ((ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) ||
                            !autoScrollTouchListener.canScrollList()) {
                        autoScrollTouchListener.edgeOverscroll = false;
                    } else {
                        // Send ACTION_CANCEL once so the list drops the touch it was tracking.
                        if (autoScrollTouchListener.touchDown) {
                            autoScrollTouchListener.touchDown = false;
                            long cancelTime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0f, 0.0f, 0);
                            popupView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (ramp.deltaTime != 0) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float value = ramp.getValueAt(now);
                            long elapsed = now - ramp.deltaTime;
                            ramp.deltaTime = now;
                            // Factor is 4v - 4v^2: v 0.5 gives 1, so 16 ms at targetVelocity 2
                            // scrolls 32 px; v 1 gives 0.
                            autoScrollTouchListener.listView.scrollListBy((int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.targetVelocity));
                            WeakHashMap viewMap = ViewCompat.viewMap;
                            // Reposts every frame until a stop condition clears edgeOverscroll.
                            popupView.postOnAnimation(this);
                            return;
                        }
                        // deltaTime 0 means the ramp was never started.
                        ScreenController.throwRuntime("Cannot compute scroll delta before calling start()");
                        return;
                    }
                }
                break;
            case 6:
                SideSheetHolder sideSheetHolder = (SideSheetHolder) this.target;
                // Cleared first so settle() can post this runnable again.
                sideSheetHolder.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) sideSheetHolder.behavior;
                SettlingDragHelper settleHelper = behavior.F0;
                // Keep settling while the helper still moves; otherwise commit the target state if
                // E0 is still 2.
                if (settleHelper != null && settleHelper.continueSettling()) {
                    sideSheetHolder.settle(sideSheetHolder.targetState);
                } else if (behavior.E0 == 2) {
                    behavior.P(sideSheetHolder.targetState);
                }
                return;
            case 7:
                CaptureButton captureButton = (CaptureButton) this.target;
                captureButton.a = 3;
                // Without audio permission the button is reset and permission requested; the
                // callback handles the result.
                if (WindowBoundsUtils.hasPermissions(captureButton.getContext(), new String[]{"android.permission.RECORD_AUDIO"})) {
                    captureButton.d(captureButton.l, captureButton.l + captureButton.g, captureButton.m, captureButton.m - captureButton.h);
                    return;
                } else {
                    captureButton.b();
                    WindowBoundsUtils.getInstance().requestPermissions(captureButton.x, new String[]{"android.permission.RECORD_AUDIO"}, new TaggedCallbacks(this, 13));
                    return;
                }
            case 8:
                ((Carousel) this.target).p.setProgress(0.0f);
                throw null;
            case 9:
                ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) this.target;
                Object className = trackingWorker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String workerClassName = className instanceof String ? (String) className : null;
                // A missing or empty delegate class name fails the work.
                if (TextUtils.isEmpty(workerClassName)) {
                    Logger2 logger = Logger2.get();
                    String tag = ConstraintTrackingWorker.k;
                    logger.log(tag, "No worker to delegate to.");
                    trackingWorker.i.j(new WorkFailure());
                    return;
                }
                Context context = trackingWorker.a;
                WorkerParameters workerParameters = trackingWorker.f;
                // A delegate that cannot be created also fails the work.
                if ((trackingWorker.j = WorkerCreator.createWorker(context, workerClassName, workerParameters)) == null) {
                    Logger2 noWorkerLogger = Logger2.get();
                    String noWorkerTag = ConstraintTrackingWorker.k;
                    noWorkerLogger.record(new Throwable[0]);
                    trackingWorker.i.j(new WorkFailure());
                    return;
                }
                WorkSpecEntry workSpec = WorkRuntime.getInstance(trackingWorker.a).database.specDao().findSpec(trackingWorker.b.a.toString());
                if (workSpec == null) {
                    trackingWorker.i.j(new WorkFailure());
                    return;
                }
                Context trackerContext = trackingWorker.a;
                ConstraintTracker tracker = new ConstraintTracker(trackerContext, WorkRuntime.getInstance(trackerContext).taskExecutor, trackingWorker);
                tracker.track(Collections.singletonList(workSpec));
                // Unmet constraints ask for a retry instead of failing.
                if (!tracker.isSatisfied(trackingWorker.b.a.toString())) {
                    Logger2 unmetLogger = Logger2.get();
                    String unmetTag = ConstraintTrackingWorker.k;
                    unmetLogger.record(new Throwable[0]);
                    trackingWorker.i.j(new WorkRetry());
                    return;
                }
                Logger2 metLogger = Logger2.get();
                String metTag = ConstraintTrackingWorker.k;
                metLogger.record(new Throwable[0]);
                try {
                    ListenableTask task = trackingWorker.j.e();
                    task.addListener(new TaskRunnable2(8, trackingWorker, task, false), trackingWorker.b.c);
                    return;
                } catch (Throwable th) {
                    Logger2 errorLogger = Logger2.get();
                    String errorTag = ConstraintTrackingWorker.k;
                    errorLogger.record(new Throwable[]{th});
                    // If the delegate throws while h is set, the work is retried; otherwise it
                    // fails.
                    synchronized (trackingWorker.g) {
                        if (!trackingWorker.h) {
                            trackingWorker.i.j(new WorkFailure());
                            return;
                        } else {
                            Logger2.get().record(new Throwable[0]);
                            trackingWorker.i.j(new WorkRetry());
                            return;
                        }
                    }
                }
            case 10:
                ClickState clickState = (ClickState) this.target;
                EditText editText = clickState.editText;
                int selection = clickState.selection;
                // Restore the saved caret only if it still fits; -1 or a value past the end puts
                // it at the end.
                if (selection != -1 && selection <= editText.getText().length()) {
                    editText.setSelection(clickState.selection);
                } else {
                    editText.setSelection(editText.getText().length());
                }
                clickState.restoring = false;
                return;
            case 11:
                MessageListFragment messageListFragment = (MessageListFragment) this.target;
                if (messageListFragment.messageList != null) {
                    BaseAdapter adapter = messageListFragment.adapter;
                    if (adapter != null) {
                        // An empty adapter gives -1, so nothing is scrolled.
                        int lastPosition = adapter.getItemCount() - 1;
                        if (lastPosition >= 0) {
                            messageListFragment.messageList.m0(lastPosition);
                        }
                    }
                }
                return;
            case 12:
                if (((CoroutineWorker) this.target).g.a_3 instanceof CancelledMarker) {
                    ((CoroutineWorker) this.target).f.g(null);
                    return;
                }
                return;
            case 13:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.target;
                // Resumes only when canResume() allows; otherwise this run does nothing.
                if (cancellableContinuation.canResume()) {
                    cancellableContinuation.resumeWith(Unit.INSTANCE);
                    return;
                }
                return;
            case 14:
                CustomCameraView customCameraView = (CustomCameraView) this.target;
                View previewView = customCameraView.b;
                if (previewView != null) {
                    Display display = previewView.getDisplay();
                    // getDisplay() is null while detached, leaving the stored id unchanged.
                    if (display != null) {
                        customCameraView.h = display.getDisplayId();
                    }
                }
                return;
            case 15:
                androidx.fragment.app.i dialogFragment = (androidx.fragment.app.i) this.target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 16:
                DrawerEdgeState drawerEdgeState = (DrawerEdgeState) this.target;
                DrawerLayout drawerLayout = drawerEdgeState.drawerLayout;
                int edgeSize = drawerEdgeState.dragHelper.edgeSize;
                int gravity = drawerEdgeState.gravity;
                // 3 and 5 are Gravity.LEFT and Gravity.RIGHT.
                boolean leftEdge = gravity == 3;
                View drawerView;
                int targetLeft;
                if (leftEdge) {
                    drawerView = drawerLayout.e(3);
                    // Left drawer shows edgeSize px: a 300 px drawer with edge 20 gets left -280.
                    targetLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = drawerLayout.e(5);
                    // Right drawer's left edge sits edgeSize inside the layout's right side.
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Skip when there is no drawer, it is already out at least that far, or g() is
                // nonzero.
                if (drawerView == null || ((!leftEdge || drawerView.getLeft() >= targetLeft) && (leftEdge || drawerView.getLeft() <= targetLeft)) || drawerLayout.g(drawerView) != 0) {
                    return;
                }
                DrawerParams drawerParams = (DrawerParams) drawerView.getLayoutParams();
                drawerEdgeState.dragHelper.slideViewTo(drawerView, targetLeft, drawerView.getTop());
                drawerParams.peeking = true;
                drawerLayout.invalidate();
                View otherDrawer = drawerLayout.e(gravity == 3 ? 5 : 3);
                if (otherDrawer != null) {
                    drawerLayout.c(otherDrawer, true);
                }
                // q ensures the cancel below is sent only once.
                if (drawerLayout.q) {
                    return;
                }
                long drawerCancelTime = SystemClock.uptimeMillis();
                // ACTION_CANCEL to every child so they drop the touch the drawer now handles.
                MotionEvent drawerCancelEvent = MotionEvent.obtain(drawerCancelTime, drawerCancelTime, 3, 0.0f, 0.0f, 0);
                int childCount = drawerLayout.getChildCount();
                for (int child = 0; child < childCount; child++) {
                    drawerLayout.getChildAt(child).dispatchTouchEvent(drawerCancelEvent);
                }
                drawerCancelEvent.recycle();
                drawerLayout.q = true;
                return;
            case 17:
                PopupListView popupListView = (PopupListView) this.target;
                // Cleared before refreshing so a new update can be posted.
                popupListView.pendingStateRunnable = null;
                popupListView.drawableStateChanged();
                return;
            case 18:
                int realScreenHeight = AppUtils6.getRealScreenHeight();
                int realScreenWidth = AppUtils6.getRealScreenWidth();
                DropViewOld dropView = (DropViewOld) this.target;
                // Right edge, bottom at 80% of screen height: screen 2000, view 200 gives y 1400.
                int height = ((int) (realScreenHeight * 0.8f)) - dropView.getHeight();
                dropView.setTranslationX(realScreenWidth - dropView.getWidth());
                dropView.setTranslationY(height);
                return;
            case 19:
                DynamicDetailsActivity dynamicDetailsActivity = (DynamicDetailsActivity) this.target;
                dynamicDetailsActivity.updateProgress();
                FeedItemBinding feedItemBinding = dynamicDetailsActivity.topBinding;
                if (feedItemBinding != null) {
                    // Repeats every 500 ms; a missing topBinding throws instead.
                    feedItemBinding.timeBar.postDelayed(this, 500L);
                    return;
                } else {
                    Equality.throwUninitialized("topBinding");
                    throw null;
                }
            case 20:
                ((ExpressionImgView) this.target).setVisibility(8);
                return;
            case 21:
                FadingIndicator fadingIndicator = (FadingIndicator) this.target;
                ValueAnimator valueAnimator = fadingIndicator.animator;
                int animationState = fadingIndicator.animationState;
                // Only states 1 and 2 fade out; state 1 cancels its running animation first.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fadingIndicator.animationState = 3;
                // Fades from the current value, not from 1, to 0 over 500 ms.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 22:
                InviteCountdown countdown = (InviteCountdown) this.target;
                int remaining = countdown.remaining - 1;
                countdown.remaining = remaining;
                if (remaining > 0) {
                    CountdownListener listener = countdown.listener;
                    if (listener != null) {
                        SeatInvitationDialogFragment fragment = (SeatInvitationDialogFragment) listener.owner;
                        ((SeatInviteBinding) fragment.getBinding()).countdownText.setText(fragment.getString(R.string.seat_invite_accept_countdown, Integer.valueOf(remaining)));
                    }
                    // Drift beyond the seconds already counted. Example: total 10, remaining 8,
                    // 2600 ms since start gives 600, so the next tick is in 400 ms.
                    long elapsedRealtime = (SystemClock.elapsedRealtime() - countdown.startTime) - ((countdown.total - countdown.remaining) * 1000L);
                    // When the handler ran more than a second late, extra ticks are counted here
                    // to catch up.
                    while (true) {
                        if (elapsedRealtime <= 1000) {
                            countdown.handler.postDelayed(this, 1000 - elapsedRealtime);
                            return;
                        }
                        int next = countdown.remaining - 1;
                        countdown.remaining = next;
                        CountdownListener nextListener = countdown.listener;
                        if (nextListener != null) {
                            SeatInvitationDialogFragment nextFragment = (SeatInvitationDialogFragment) nextListener.owner;
                            ((SeatInviteBinding) nextFragment.getBinding()).countdownText.setText(nextFragment.getString(R.string.seat_invite_accept_countdown, Integer.valueOf(next)));
                        }
                        elapsedRealtime -= 1000;
                        if (countdown.remaining <= 0) {
                            countdown.finish();
                            return;
                        }
                    }
                } else {
                    countdown.finish();
                    return;
                }
            case 23:
                ((FlowLayout) this.target).requestLayout();
                return;
            case 24:
                androidx.fragment.app.h fragmentOps = (androidx.fragment.app.h) this.target;
                // e() runs only when b has entries.
                if (!fragmentOps.b.isEmpty()) {
                    fragmentOps.e();
                    return;
                }
                return;
            case 25:
                ((androidx.fragment.app.z) this.target).z(true);
                return;
            case 26:
                BaseFragmentAdapter fragmentAdapter = (BaseFragmentAdapter) this.target;
                // Flag reset first so refresh() may post again.
                fragmentAdapter.refreshPosted = false;
                fragmentAdapter.refresh();
                return;
            case 27:
                ((PendingFuture) this.target).cancel(true);
                return;
            case 28:
                // Cleared before retrying, so a later layout pass can post again.
                GlobalFloatScreenManager.pendingLayout = false;
                AtomicBoolean initialized = GlobalFloatScreenManager.initialized;
                GlobalFloatScreenManager.tryShowFloatScreen((BigGiftAnimView) this.target);
                return;
            default:
                Clock clock = (Clock) this.target;
                ScheduledCallableFuture scheduledFuture = (ScheduledCallableFuture) clock.pendingFuture;
                // getAndSet(null) lets only one caller win; only that caller removes the callback.
                if (scheduledFuture.completer.getAndSet(null) != null) {
                    ((Handler) clock.handler).removeCallbacks(scheduledFuture);
                    return;
                }
                return;
        }
    }

    /**
     * The first argument is ignored; kind is fixed to 28.
     */
    public SwitchRunnable(BigGiftAnimView ignoredView, BigGiftAnimView animView) {
        this.kind = 28;
        this.target = animView;
    }
}
