/*
 * Glide target for an ImageView that plays Animatable drawables only while the view is attached,
 * the started flag is set and the view tree lifecycle is resumed. onResourceReady keeps the
 * animatable, registers an attach-state listener once, binds to the view's lifecycle owner and
 * runs updateAnimation. Attach, detach and lifecycle callbacks then re-check or stop the
 * animation. clear runs at each load start, failure and clear to drop the animatable and undo both
 * registrations. With toggleVisibility set, the view is shown on success and hidden on failure.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import com.bumptech.glide.request.transition.Transition;

/**
 * An [ImageTarget2] that supports [Animatable] drawables with lifecycle-aware animation controls.
 */
public final class LifecycleAnimatableTarget extends ImageTarget2 implements DefaultLifecycleObserver, View.OnAttachStateChangeListener {

    public final boolean toggleVisibility;
    /**
     * Starts true; the no-argument onStop clears it and onStart sets it again, making it one gate
     * in updateAnimation.
     */
    public boolean started;
    /**
     * Keeps the attach-state listener from being added twice across successive resource callbacks;
     * clear resets it after removal.
     */
    public boolean listenerAttached;
    public Animatable animatable;
    /**
     * Owner whose Lifecycle currently observes this target; null while detached, after clear, or
     * when no animatable was loaded.
     */
    public LifecycleOwner lifecycleOwner;

    public LifecycleAnimatableTarget(ImageView view, boolean toggleVisibility) {
        super(1, view);
        this.toggleVisibility = toggleVisibility;
        this.started = true;
    }

    /**
     * Returns the target to a no-registration state so a new load cannot be driven by the previous
     * one's observers; started is left as it is.
     */
    public final void clear() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        this.animatable = null;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        this.lifecycleOwner = null;
        if (this.listenerAttached) {
            ((ImageView) this.view).removeOnAttachStateChangeListener(this);
        }
        this.listenerAttached = false;
    }

    /**
     * Runs the animation only while started, attached to a window and the lifecycle is resumed
     * (or no lifecycle state is known).
     */
    public final void updateAnimation() {
        boolean shouldRun;
        if (this.started && ((ImageView) this.view).isAttachedToWindow()) {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            if (lifecycleOwner != null) {
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    Lifecycle.State currentState = lifecycle.getCurrentState();
                    // An unknown state counts as resumed; for example a STARTED but not RESUMED
                    // lifecycle yields false, so the animation stops until onResume re-checks.
                    shouldRun = currentState != null ? currentState.isAtLeast(Lifecycle.State.RESUMED) : true;
                } else {
                    shouldRun = true;
                }
            } else {
                shouldRun = true;
            }
        } else {
            shouldRun = false;
        }
        Animatable animatable = this.animatable;
        if (animatable != null) {
            if (shouldRun) {
                // Skips start when already running so a repeated check does not restart the
                // animation.
                if (!animatable.isRunning()) {
                    animatable.start();
                }
            } else {
                animatable.stop();
            }
        }
    }

    /**
     * Looks up the view tree owner only while attached, so a detached view always ends up with no
     * owner; observers move only when the owner actually changes, avoiding a duplicate addObserver
     * for the same owner.
     */
    public final void updateLifecycleOwner() {
        LifecycleOwner lifecycleOwner;
        if (((ImageView) this.view).isAttachedToWindow()) {
            View view = this.view;
            lifecycleOwner = ViewTreeLifecycleOwner.get(view);
        } else {
            lifecycleOwner = null;
        }
        if (this.lifecycleOwner != lifecycleOwner) {
            LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
            if (lifecycleOwner2 != null) {
                Lifecycle lifecycle = lifecycleOwner2.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(this);
                }
            }
            this.lifecycleOwner = lifecycleOwner;
            if (lifecycleOwner != null) {
                Lifecycle lifecycle2 = lifecycleOwner.getLifecycle();
                if (lifecycle2 != null) {
                    lifecycle2.addObserver(this);
                }
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Once the observed lifecycle is destroyed, clears Glide's load for this view, using the
        // application context rather than the view's context.
        com.bumptech.glide.Glide.with(((ImageView) this.view).getContext().getApplicationContext()).clear(this.view);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        clear();
        super.onLoadCleared(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        clear();
        super.onLoadFailed(drawable);
        // 8 is View.GONE, so a failed load removes the view from layout.
        if (this.toggleVisibility) {
            ((ImageView) this.view).setVisibility(8);
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        clear();
        super.onLoadStarted(drawable);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition imageTransition) {
        Drawable drawable = (Drawable) obj;
        // The superclass sets the drawable before visibility and animation are handled.
        super.onResourceReady(drawable, imageTransition);
        if (this.toggleVisibility) {
            ((ImageView) this.view).setVisibility(0);
        }
        // A non-animated drawable leaves this null, so no listener or observer is registered for
        // it.
        this.animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (this.animatable != null) {
            if (!this.listenerAttached) {
                ((ImageView) this.view).addOnAttachStateChangeListener(this);
                this.listenerAttached = true;
            }
            updateLifecycleOwner();
            updateAnimation();
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        updateAnimation();
    }

    @Override
    public final void onStart() {
        this.started = true;
        updateAnimation();
    }

    @Override
    public final void onStop() {
        // Stops at once, while onStart re-evaluates all gates instead of starting blindly.
        this.started = false;
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // A reattached view may sit under a different lifecycle owner, so the owner is rebound
        // before deciding whether to animate.
        updateLifecycleOwner();
        updateAnimation();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        // The attach listener stays registered so the next attach can find the owner again.
        this.lifecycleOwner = null;
    }
}
