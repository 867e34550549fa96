package unnamed;

import android.os.SystemClock;
import android.widget.EditText;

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
                // OmRecorder's own recording task (omrecorder.AbstractRecorder: pulls AudioRecord data into the output file); the library runs its copy.
                return;
            case 1:
                // Glide's own reference-queue clean-up loop (com.bumptech.glide.load.engine.ActiveResources); the served library runs its copy.
                return;
            case 2:
                // A holder's posted clear-and-reschedule step (no creator in the app; the holder it names is not in the tree, unnamed.StateHolder is CameraX's VideoRecordEvent).
                return;
            case 3:
                // VAP's own texture clean-up (com.tencent.qgame.animplayer.AnimView); the served library runs its copy.
                return;
            case 4:
                ((Action2) this.target).invoke();
                return;
            case 5:
                // AndroidX core's own auto-scroll step (androidx.core.widget.AutoScrollHelper$ScrollAnimationRunnable); the served library runs its copy.
                return;
            case 6:
                // Material's own sheet settle step (com.google.android.material.bottomsheet.BottomSheetBehavior$StateSettlingTracker); the served library runs its copy.
                return;
            case 7:
                // PictureSelector CameraX's own long-press record start (com.luck.lib.camerax.widget.CaptureButton); the served library runs its copy.
                return;
            case 8:
                // ConstraintLayout's own carousel reset (androidx.constraintlayout.helper.widget.Carousel); the served library runs its copy.
                return;
            case 9:
                // WorkManager's own delegate start (androidx.work.impl.workers.ConstraintTrackingWorker); the served library runs its copy.
                return;
            case 10:
                ClickState clickState = (ClickState) this.target;
                EditText editText = clickState.editText;
                int selection = clickState.selectionStart;
                // Restore the saved caret only if it still fits; -1 or a value past the end puts
                // it at the end.
                if (selection != -1 && selection <= editText.getText().length()) {
                    editText.setSelection(clickState.selectionStart);
                } else {
                    editText.setSelection(editText.getText().length());
                }
                clickState.restoring = false;
                return;
            case 11:
                // RongCloud IMKit's own scroll of its message list to the last item (io.rong.imkit.conversation.MessageListFragment); the library runs its own.
                return;
            case 12:
                // WorkManager's own cancel hand-over (androidx.work.CoroutineWorker); the served library runs its copy.
                return;
            case 13:
                // kotlinx-coroutines' own delayed resume on the main handler (kotlinx.coroutines.android.HandlerContext, scheduleResumeAfterDelay); the served library runs its copy.
                return;
            case 14:
                // PictureSelector CameraX's own display id refresh (com.luck.lib.camerax.CustomCameraView); the served library runs its copy.
                return;
            case 15:
                // Fragment's own dismiss delivery (androidx.fragment.app.DialogFragment); the served library runs its copy.
                return;
            case 16:
                // DrawerLayout's own edge peek (androidx.drawerlayout.widget.DrawerLayout$ViewDragCallback); the served library runs its copy.
                return;
            case 17:
                // AppCompat's own hover state refresh (androidx.appcompat.widget.DropDownListView$ResolveHoverRunnable); the served library runs its copy.
                return;
            case 18:
                int realScreenHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
                int realScreenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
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
                    feedItemBinding.videoTimeBar.postDelayed(this, 500L);
                    return;
                } else {
                    Equality.throwUninitialized("topBinding");
                    throw null;
                }
            case 20:
                ((ExpressionImgView) this.target).setVisibility(8);
                return;
            case 21:
                // RecyclerView's own scrollbar fade-out (androidx.recyclerview.widget.FastScroller); the served library runs its copy.
                return;
            case 22:
                CountdownTimer countdown = (CountdownTimer) this.target;
                int remaining = countdown.remainingSeconds - 1;
                countdown.remainingSeconds = remaining;
                if (remaining > 0) {
                    CountdownListener listener = countdown.listener;
                    if (listener != null) {
                        SeatInvitationDialogFragment fragment = (SeatInvitationDialogFragment) listener.owner;
                        ((SeatInvitationDialogFragmentBinding) fragment.getBinding()).acceptButton.setText(fragment.getString(R.string.seat_invite_accept_countdown, Integer.valueOf(remaining)));
                    }
                    // Drift beyond the seconds already counted. Example: total 10, remaining 8,
                    // 2600 ms since start gives 600, so the next tick is in 400 ms.
                    long elapsedRealtime = (SystemClock.elapsedRealtime() - countdown.startTime) - ((countdown.totalSeconds - countdown.remainingSeconds) * 1000L);
                    // When the handler ran more than a second late, extra ticks are counted here
                    // to catch up.
                    while (true) {
                        if (elapsedRealtime <= 1000) {
                            countdown.handler.postDelayed(this, 1000 - elapsedRealtime);
                            return;
                        }
                        int next = countdown.remainingSeconds - 1;
                        countdown.remainingSeconds = next;
                        CountdownListener nextListener = countdown.listener;
                        if (nextListener != null) {
                            SeatInvitationDialogFragment nextFragment = (SeatInvitationDialogFragment) nextListener.owner;
                            ((SeatInvitationDialogFragmentBinding) nextFragment.getBinding()).acceptButton.setText(nextFragment.getString(R.string.seat_invite_accept_countdown, Integer.valueOf(next)));
                        }
                        elapsedRealtime -= 1000;
                        if (countdown.remainingSeconds <= 0) {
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
                // Fragment's own pending special effects run (androidx.fragment.app.SpecialEffectsController); the served library runs its copy.
                return;
            case 25:
                // Fragment's own pending transaction run (androidx.fragment.app.FragmentManager, execPendingActions); the served library runs its copy.
                return;
            case 26:
                // ViewPager2's own grace-period end before removing stale fragments (androidx.viewpager2.adapter.FragmentStateAdapter); the served library runs its copy.
                return;
            case 27:
                ((java.util.concurrent.Future) this.target).cancel(true);
                return;
            case 28:
                // Cleared before retrying, so a later layout pass can post again.
                GlobalFloatScreenManager.pendingLayout = false;
                AtomicBoolean initialized = GlobalFloatScreenManager.initialized;
                GlobalFloatScreenManager.tryShowFloatScreen((BigGiftAnimView) this.target);
                return;
            default:
                // CameraX's own scheduled-future cancel (androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService); the served library runs its copy.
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
