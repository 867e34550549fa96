package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.ScreenFlashView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.timepicker.ClockHandView;

import io.rong.imkit.feature.reaction.ReactionEmojiPickerDialog;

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
            case 0: {
                com.google.android.material.slider.b slider = (com.google.android.material.slider.b) this.target;
                float value = (Float) valueAnimator.getAnimatedValue();
                for (SliderLabelDrawable label : (ArrayList<SliderLabelDrawable>) slider.l) {
                    label.scaleX = value;
                    label.scaleY = value;
                    label.labelAlpha = AnimationMath.lerpInRange(0.0F, 1.0F, 0.19F, 1.0F, value);
                    label.invalidateSelf();
                }
                // This is posted once after every label is updated, so the slider redraws once on
                // the next frame rather than once per label.
                slider.postInvalidateOnAnimation();
                return;
            }
            case 1:
                ((ClockHandView) this.target).b((Float) valueAnimator.getAnimatedValue());
                return;
            case 2: {
                DefaultTimeBar timeBar = (DefaultTimeBar) this.target;
                timeBar.F = (Float) valueAnimator.getAnimatedValue();
                timeBar.invalidate(timeBar.a);
                return;
            }
            case 3: {
                InterpolatedTransition transition = (InterpolatedTransition) this.target;
                // Progress comes from the animator's raw fraction passed through the transition's
                // own interpolator, not from the animated value.
                transition.state.progress = transition.interpolator.getInterpolation(transition.animator.getAnimatedFraction());
                return;
            }
            case 4: {
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                // 0x99000000 is a translucent black scrim whose alpha is faded out with the animation
                drawerLayout.setScrimColor(ColorMath.withAlpha(0x99000000,
                        AnimationMath.lerpInt(valueAnimator.getAnimatedFraction(), DrawerScrim.alpha, 0)));
                return;
            }
            case 5:
                ((FadingViewController) this.target).view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 6:
                ((View) this.target).setTranslationX((1.0f - valueAnimator.getAnimatedFraction()) * ((float) -30));
                return;
            case 7: {
                MarqueeLabelView labelView = (MarqueeLabelView) this.target;
                float offset = (Float) valueAnimator.getAnimatedValue();
                View contentView = labelView.contentView;
                // In RTL the content is first aligned to the container's right edge and then
                // shifted by the offset. With container 300, content 500 and offset 50, that gives
                // -150. In LTR it is simply shifted left by the offset (-50).
                contentView.setTranslationX(labelView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? labelView.containerWidth - contentView.getWidth() + offset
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
            case 9: {
                ClippableRoundedCornerLayout layout = (ClippableRoundedCornerLayout) this.target;
                float[] cornerRadii = (float[]) valueAnimator.getAnimatedValue();
                layout.a(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom(), cornerRadii);
                return;
            }
            case 10:
                ReactionEmojiPickerDialog.q((ReactionEmojiPickerDialog) this.target, valueAnimator);
                return;
            case 11: {
                ScreenFlashView flashView = (ScreenFlashView) this.target;
                ((Float) valueAnimator.getAnimatedValue()).floatValue();
                LogUtils.debug("ScreenFlashView");
                flashView.setAlpha((Float) valueAnimator.getAnimatedValue());
                return;
            }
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
            case 16: {
                com.google.android.material.search.g searchHelper =
                        (com.google.android.material.search.g) ((TargetHolder) this.target).target;
                searchHelper.k.setAlpha((Float) valueAnimator.getAnimatedValue());
                // The text fades out as the other view fades in, so the two alphas always sum to
                // 1.
                searchHelper.s.getTextView().setAlpha(1.0F - (Float) valueAnimator.getAnimatedValue());
                return;
            }
            // Any mode outside 0–16 lands here and expects an Integer animated value.
            default:
                ((VerticalMarqueeTextView) this.target).setScrollY(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
