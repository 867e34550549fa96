/*
 * One animator listener serves five kinds of animation, chosen by animationType: 0 hides a view, 1
 * finishes a scrollbar controller's show/hide animation, 2 acts on a MagicalView, 3 adjusts a
 * preview fragment's window, and 4 or any other value shows a tab container. Each branch casts
 * target to the type it expects, so the type and the target must match or a ClassCastException
 * follows. The cancelled flag comes from the constructor, and types 1 and 4 also set and clear it
 * in the callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.magical.MagicalView;

public final class TransitionListener extends AnimatorListenerAdapter {
    public final int animationType;
    public final Object target;
    public boolean cancelled;

    public TransitionListener(Object target, int animationType) {
        this.animationType = animationType;
        this.target = target;
        this.cancelled = false;
    }

    /**
     * The type is always 0, so the flag given here decides whether the view is made visible at
     * start and left visible at end.
     */
    public TransitionListener(View view, boolean cancelled) {
        this.animationType = 0;
        this.cancelled = cancelled;
        this.target = view;
    }

    public TransitionListener(Object target, boolean cancelled, int animationType) {
        this.animationType = animationType;
        this.target = target;
        this.cancelled = cancelled;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (animationType) {
            case 0 -> {
                if (!cancelled) {
                    ((View) target).setVisibility(View.INVISIBLE);
                }
            }
            case 1 -> {
                ScrollbarController scroller = (ScrollbarController) target;
                if (cancelled) {
                    cancelled = false;
                } else if (((Float) scroller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    scroller.animationState = 0;
                    scroller.setState(0);
                } else {
                    scroller.animationState = 2;
                    scroller.hostView.invalidate();
                }
            }
            case 2 -> {
                MagicalView magicalView = (MagicalView) target;
                magicalView.o = false;
                // For type 2 this flag comes only from the constructor, because onAnimationCancel
                // passes type 2 to the superclass.
                if (cancelled) {
                    MagicalListener listener = magicalView.w;
                    if (listener != null) {
                        PicturePreviewFragment previewFragment = (PicturePreviewFragment) ((ConfigHolder2) listener).target;
                        // With the effect enabled inside the selector's own activities, the
                        // fragment may exit together with its activity; otherwise it only leaves
                        // the preview.
                        if (previewFragment.magicalEffectEnabled && (previewFragment.getActivity() instanceof PictureSelectorSupporterActivity || previewFragment.getActivity() instanceof PictureSelectorTransparentActivity)) {
                            if (previewFragment.shouldExitWithActivity()) {
                                previewFragment.exitWithActivity();
                            } else {
                                previewFragment.exitPreview();
                            }
                        } else {
                            previewFragment.exitPreview();
                        }
                    }
                }
            }
            case 3 -> {
                PicturePreviewFragment previewFragment2 = (PicturePreviewFragment) target;
                previewFragment2.animationRunning = false;
                // The window is changed only on API 28 and later and while the fragment is
                // attached, so requireActivity cannot throw here.
                if (Build.VERSION.SDK_INT >= 28 && previewFragment2.isAdded()) {
                    Window window = previewFragment2.requireActivity().getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (cancelled) {
                        attributes.flags |= 1024;
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowParamsHelper.applyFullscreenAttributes(attributes);
                        }
                        window.setAttributes(attributes);
                        window.addFlags(512);
                    } else {
                        // -1025 is the bitwise complement of 1024, so this clears exactly the bit
                        // that the cancelled branch sets.
                        attributes.flags &= -1025;
                        window.setAttributes(attributes);
                        window.clearFlags(512);
                    }
                }
            }
            // Type 4 and any unlisted value reach this branch, so target must be a
            // ScrollingTabContainerView.
            default -> {
                if (!cancelled) {
                    ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (animationType) {
            case 1 -> cancelled = true;
            case 4 -> cancelled = true;
            // AnimatorListenerAdapter's method does nothing, so types 0, 2 and 3 keep the flag
            // they were constructed with.
            default -> super.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (animationType) {
            case 0 -> {
                if (cancelled) {
                    ((View) target).setVisibility(View.VISIBLE);
                }
            }
            // Resetting the flag at start lets a reused listener show the container again at the
            // end of a later run that is not cancelled.
            case 4 -> {
                ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                cancelled = false;
            }
            default -> super.onAnimationStart(animation);
        }
    }
}
