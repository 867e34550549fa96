/*
 * Manages gift animation views for a room binding and uses two counters to ignore callbacks that
 * arrive late. playAnimation adds a full-size AnimView to both view sets and the container and
 * records epoch and generation in its finish callback, which later calls removeFinishedView.
 * clearActiveViews bumps generation and removes the active views. cancelAll bumps epoch, clears
 * both sets, resets the gift, svga and effect layers, and releases the shared face and effect
 * managers from the overlay. onStart binds those managers to the overlay, while onStop and
 * onDestroy cancel everything.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import live.vopa.base.manager.RoomGiftAnimationQueue;
import live.vopa.base.widget.NewGiftAnimLayout;

/**
 * Plays gift animations in {@link AnimView}s and clears them when the lifecycle owner stops.
 */
public final class GiftAnimController implements DefaultLifecycleObserver {

    public final RoomGiftAnimBinding animHost;
    public final LifecycleOwner lifecycleOwner;
    public final kotlin.jvm.functions.Function1 callback;
    public final Context context;
    /**
     * playAnimation puts each view into both sets, and clearActiveViews removes those views from
     * both.
     */
    public final LinkedHashSet<AnimView> activeViews = new LinkedHashSet<>();
    public final LinkedHashSet<AnimView> pendingViews = new LinkedHashSet<>();

    /**
     * Only cancelAll increments epoch. Because cancelAll also calls clearActiveViews, it moves
     * generation as well.
     */
    public int epoch;
    public long generation;
    public boolean enabled = true;
    public Boolean cachedFlag;

    public GiftAnimController(RoomGiftAnimBinding player, LifecycleOwner owner, kotlin.jvm.functions.Function1 cb) {
        animHost = player;
        lifecycleOwner = owner;
        callback = cb;
        context = player.getRoot().getContext();

        NewGiftAnimLayout giftLayout = player.giftLayout;
        NewGiftAnimLayout svgaLayout = player.svgaLayout;
        // A fresh queue is created when none exists or the layout was suppressed, and then the
        // layout is unsuppressed.
        if (svgaLayout.animQueue == null || svgaLayout.isSuppressed) {
            svgaLayout.animQueue = new RoomGiftAnimationQueue(false);
        }
        svgaLayout.isSuppressed = false;
        // These listeners hold this controller, and onDestroy sets them to null.
        giftLayout.setPlaybackStartedListener(new GiftPlaybackCallback(this, 0));
        giftLayout.setPlaybackIdleListener((kotlin.jvm.functions.Function0) new TaskDispatcher2(this, 23));
        giftLayout.setPlaybackFailedListener(new GiftPlaybackCallback(this, 1));
    }

    public final void playAnimation(String path) {
        if (!enabled) return;
        // Example: a view starts at epoch 2 and generation 5. If cancelAll runs, the counters
        // become 3 and 6, so the finish callback's check fails and it leaves alone the view that
        // cancelAll already removed.
        int epochAtStart = epoch;
        Long participant = generation;
        AnimView view = new AnimView(Objects.requireNonNull(context));
        pendingViews.add(view);
        view.setLoop(1);
        view.setScaleType(ScaleType.CENTER_CROP);
        view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        activeViews.add(view);
        animHost.animContainer.addView(view);
        AnimFileLoader.playFromAssets(path, view,
                new AnimFinishCallback(this, view, epochAtStart, participant));
    }

    public final void cancelAll() {
        epoch++;
        clearActiveViews();
        // The loop iterates a copy because it removes from the set during the loop.
        for (AnimView v : (Iterable<AnimView>) kotlin.collections.CollectionsKt.toList(pendingViews)) {
            pendingViews.remove(v);
            v.setVisibility(View.GONE);
            v.setLoop(0);
            v.stopPlay();
            animHost.animContainer.removeView(v);
        }

        FrameLayout container = animHost.overlayContainer;
        NewGiftAnimLayout giftLayout = animHost.giftLayout;
        giftLayout.resetAll();
        animHost.svgaLayout.resetAll();
        animHost.effectView.reset();

        FaceAnimManager face = FaceAnimManager.getInstance();
        // The manager is reset only when it is bound to this overlay, which leaves a manager bound
        // to another container untouched.
        if (face.container == container) {
            face.reset();
            face.container = null;
        }

        EffectAnimManager cb = EffectAnimManager.getInstance();
        if ((ViewGroup) cb.container == container) {
            cb.detach();
            cb.container = null;
        }

        // Every AnimView child is stopped before removeAllViews detaches it.
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            AnimView av = (child instanceof AnimView) ? (AnimView) child : null;
            if (av != null) av.stopPlay();
        }
        container.removeAllViews();
    }

    public final void clearActiveViews() {
        generation++;
        for (AnimView view : kotlin.collections.CollectionsKt.toList(activeViews)) {
            pendingViews.remove(view);
            view.setVisibility(View.GONE);
            view.setLoop(0);
            view.stopPlay();
            animHost.animContainer.removeView(view);
        }
        activeViews.clear();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        FaceAnimManager face = FaceAnimManager.getInstance();
        FrameLayout container = animHost.overlayContainer;
        // The face manager is reset only when it switches containers, and the effect manager is
        // detached only when it is not already on this overlay.
        if (face.container != container) {
            face.reset();
            face.container = container;
        }
        EffectAnimManager cb = EffectAnimManager.getInstance();
        FrameLayout container2 = animHost.overlayContainer;
        if ((ViewGroup) cb.container == container2) {
            return;
        }
        cb.detach();
        cb.container = container2;
    }

    public final boolean isNotStarted() {
        // Returns true in the INITIALIZED, CREATED and DESTROYED states, so a callback that
        // finishes after onStop does nothing.
        return !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        cancelAll();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        cancelAll();
        animHost.giftLayout.setPlaybackStartedListener(null);
        animHost.giftLayout.setPlaybackIdleListener(null);
        animHost.giftLayout.setPlaybackFailedListener(null);
    }

    /** Removes a finished view unless the controller was stopped or cleared since it started. */
    public static final void removeFinishedView(GiftAnimController controller, AnimView view,
                                                int epoch, Long generation) {
        if (controller.isNotStarted()) return;
        if (epoch != controller.epoch) return;
        // A null generation skips the generation check and the activeViews removal, but the view
        // is still hidden and removed.
        if (generation != null) {
            long latestGeneration = controller.generation;
            if (generation.longValue() != latestGeneration) return;
            controller.activeViews.remove(view);
        }
        view.setVisibility(View.GONE);
        controller.pendingViews.remove(view);
        controller.animHost.animContainer.removeView(view);
    }
}
