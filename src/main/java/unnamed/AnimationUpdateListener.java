package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.ScreenFlashView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;


import java.util.ArrayList;

import live.vopa.base.widget.VerticalMarqueeTextView;
import live.vopa.core.ui.widget.MarqueeLabelView;
import live.vopa.room.games.pk.ScrollOpenView;

/**
 * One listener serves many unrelated animations, chosen by mode. The target must be the type that
 * mode casts to, or the update throws ClassCastException.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int mode;

    public AnimationUpdateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue;
        switch (this.mode) {
            // 0: material Slider's label scale/fade (com.google.android.material.slider.BaseSlider) (library internal; the served library runs its own copy)
            // 1: material ClockHandView's hand rotation (com.google.android.material.timepicker) (library internal; the served library runs its own copy)
            // 2: ExoPlayer DefaultTimeBar's scrubber scale (library internal; the served library runs its own copy)
            // 3: material's back-progress transition (interpolated animator state) (library internal; the served library runs its own copy)
            // 4: material DrawerLayoutUtils' scrim close fade (library internal; the served library runs its own copy)
            case 5:
                ((FadingViewController) this.target).view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 6:
                ((View) this.target).setTranslationX((1.0f - valueAnimator.getAnimatedFraction()) * ((float) -30));
                return;
            case 7: {
                MarqueeLabelView labelView = (MarqueeLabelView) this.target;
                float offset = (Float) valueAnimator.getAnimatedValue();
                View contentView = labelView.getChildAt(0);
                // In RTL the content is first aligned to the container's right edge and then
                // shifted by the offset. With container 300, content 500 and offset 50, that gives
                // -150. In LTR it is simply shifted left by the offset (-50).
                contentView.setTranslationX(labelView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? labelView.getWidth() - contentView.getWidth() + offset
                        : -offset);
                labelView.invalidate();
                return;
            }
            case 8: {
                FadingDrawableHolder holder = (FadingDrawableHolder) this.target;
                float value = (Float) valueAnimator.getAnimatedValue();
                // A value of 0..1 is scaled to drawable alpha 0..255 by truncation, so 0.5 gives
                // 127.
                holder.drawable.setAlpha((int) (255.0F * value));
                holder.fadeProgress = value;
                return;
            }
            // 9: material SearchView's corner-radius animation (ClippableRoundedCornerLayout) (library internal; the served library runs its own copy)
            // 10: RongCloud IMKit ReactionEmojiPickerDialog's own animation (library internal; the served library runs its own copy)
            // 11: CameraX ScreenFlashView's flash fade (library internal; the served library runs its own copy)
            case 12: {
                ScrollOpenView scrollOpenView = (ScrollOpenView) this.target;
                valueAnimator.getClass();
                animatedValue = valueAnimator.getAnimatedValue();
                // These getClass() calls throw NullPointerException for a null animator or a null
                // animated value before any state changes.
                animatedValue.getClass();
                scrollOpenView.openProgress = ((Float) animatedValue).floatValue();
                scrollOpenView.invalidate();
                return;
            }
            case 13:
                ((ProgressAnimatable) this.target).setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 14:
                ((AnimatedValueReceiver) this.target).onAnimatedValue((Float) valueAnimator.getAnimatedValue());
                return;
            case 15:
                ((ImageButton) this.target).setAlpha((Float) valueAnimator.getAnimatedValue());
                return;
            // 16: material SearchView's text cross-fade (SearchViewAnimationHelper) (library internal; the served library runs its own copy)
            // Any mode outside 0–16 lands here and expects an Integer animated value.
            default:
                ((VerticalMarqueeTextView) this.target).setScrollY(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
