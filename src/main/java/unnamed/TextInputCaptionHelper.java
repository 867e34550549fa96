/*
 * Manages the caption row under a TextInputLayout and the switch between its helper and error
 * captions. addCaptionView and removeCaptionView build the row on first use and count its views,
 * placing types 0 and 1 together in a weighted frame and other types beside it. captionState holds
 * the caption showing, which getCaptionTextView maps to a view. setCaptionState moves to a new
 * state either at once or through an AnimatorSet built by addCaptionAnimators. refreshErrorState
 * picks the target state and passes it on, and any change ends with calls to the layout's t, w and
 * z.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R$attr;
import com.google.android.material.R$dimen;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class TextInputCaptionHelper {
    public AnimatorSet currentAnimation;
    /**
     * 0 shows no caption, 1 the helper text and 2 the error text.
     */
    public int captionState;
    public ColorStateList errorTextColor;
    public CharSequence errorText;
    public int errorTextAppearance;
    public ColorStateList helperTextColor;
    public CharSequence helperText;
    public final TimeInterpolator emphasizedDecelerateInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator linearInterpolator;

    public final TextInputLayout inputLayout;
    public final Context context;
    public final int shortDuration;
    public final int mediumDuration;
    public final float translationYDelta;

    public CharSequence pendingText;
    /**
     * Target state for the next setCaptionState call; shouldAnimateCaption compares it with
     * captionState.
     */
    public int pendingCaptionState;
    public FrameLayout errorFrame;
    public Typeface captionTypeface;

    public boolean helperTextEnabled;
    public int captionTextAppearance;
    public final int delayDuration;
    public int errorTextAppearanceId;

    public AppCompatTextView helperTextView;

    public AppCompatTextView errorTextView;

    public LinearLayout captionLayout;
    public int captionViewCount;
    public boolean errorEnabled;

    public TextInputCaptionHelper(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        // Pixel distance an incoming caption slides from, starting above its resting place.
        this.translationYDelta = context.getResources().getDimensionPixelSize(R$dimen.design_textinput_caption_translate_y);
        // Durations and interpolators are read through DensityUtils from theme motion attributes,
        // and each call is also given a literal or an Interpolators constant.
        this.shortDuration = DensityUtils.resolveDuration(this.context, R$attr.motionDurationShort4, 217);
        this.mediumDuration = DensityUtils.resolveDuration(this.context, R$attr.motionDurationMedium4, 167);
        this.delayDuration = DensityUtils.resolveDuration(this.context, R$attr.motionDurationShort4, 167);
        this.emphasizedDecelerateInterpolator = DensityUtils.resolveInterpolator(this.context, R$attr.motionEasingEmphasizedDecelerateInterpolator, Interpolators.EMPHASIZED_DECELERATE);
        TimeInterpolator resolveInterpolator = DensityUtils.resolveInterpolator(this.context, R$attr.motionEasingEmphasizedDecelerateInterpolator, Interpolators.LINEAR);
        this.emphasizedInterpolator = resolveInterpolator;
        TimeInterpolator resolveInterpolator2 = DensityUtils.resolveInterpolator(
                this.context, R$attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.linearInterpolator = resolveInterpolator2;
    }


    /**
     * Types 0 and 1 share the frame, where later views stack over earlier ones; every other type
     * is appended to the row at its own size. Each call shows the row and raises the count that
     * removeCaptionView lowers.
     */
    public final void addCaptionView(AppCompatTextView view, int textViewType) {
        // Builds the row once: a horizontal LinearLayout added to the input layout at full width
        // and wrapped height. It holds a FrameLayout of zero width and weight 1, so the frame
        // takes whatever space the other views leave.
        if (this.captionLayout == null && this.errorFrame == null) {
            Context context = this.context;
            this.captionLayout = new LinearLayout(context);
            LinearLayout linearLayoutg = this.captionLayout;
            linearLayoutg.setOrientation(0);
            TextInputLayout textInputLayout = this.inputLayout;
            textInputLayout.addView(linearLayoutg, -1, -2);
            this.errorFrame = new FrameLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0f);
            linearLayoutg.addView(this.errorFrame, params);
            if (this.inputLayout.getEditText() != null) {
                updateCaptionViewPadding();
            }
        }
        if (textViewType == 0 || textViewType == 1) {
            FrameLayout fl = this.errorFrame;
            fl.setVisibility(View.VISIBLE);
            fl.addView(view);
        } else {
            LinearLayout linearLayoutg = this.captionLayout;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            linearLayoutg.addView(view, params);
        }
        this.captionLayout.setVisibility(View.VISIBLE);
        this.captionViewCount++;
    }

    /**
     * Aligns the row with the edit text. Normally start and end copy the edit text's padding and
     * the top uses the default helper dimension; when StateFlowFactory.isRtl is true, the font_1_3
     * dimensions replace all three. Bottom padding is always 0, and nothing happens until both the
     * row and the edit text exist.
     */
    public final void updateCaptionViewPadding() {
        if (this.captionLayout == null) {
            return;
        }
        TextInputLayout nameTextField = this.inputLayout;
        if (nameTextField.getEditText() == null) {
            return;
        }
        View editText = nameTextField.getEditText();
        Context context = this.context;
        boolean isDarkMode = StateFlowFactory.isRtl(context);
        LinearLayout msgLayout = this.captionLayout;
        int paddingMinEnd = R$dimen.material_helper_text_font_1_3_padding_horizontal;
        int padding1 = editText.getPaddingStart();
        padding1 = isDarkMode ? context.getResources().getDimensionPixelSize(paddingMinEnd) : padding1;
        int paddingMinTop = R$dimen.material_helper_text_font_1_3_padding_top;
        int paddingTop = context.getResources().getDimensionPixelSize(R$dimen.material_helper_text_default_padding_top);
        paddingTop = isDarkMode ? context.getResources().getDimensionPixelSize(paddingMinTop) : paddingTop;
        int paddingMinEndAgain = R$dimen.material_helper_text_font_1_3_padding_horizontal;
        int padding2 = editText.getPaddingEnd();
        padding2 = isDarkMode ? context.getResources().getDimensionPixelSize(paddingMinEndAgain) : padding2;
        msgLayout.setPaddingRelative(padding1, paddingTop, padding2, 0);
    }

    /**
     * Cancels the last started set if there is one; the field keeps pointing at it.
     */
    public final void cancelCurrentAnimation() {
        AnimatorSet anim = this.currentAnimation;
        Animator checkNotNull = anim;
        if (checkNotNull != null) this.currentAnimation.cancel();
    }

    /**
     * Adds animators for the caption kind given by newCaptionState, moving from oldCaptionState to
     * nxtCaptionState. Nothing is added when the view is missing, its enabled flag is false, or
     * the kind is neither the outgoing nor the incoming state.
     */
    public final void addCaptionAnimators(ArrayList items, boolean wasVisible, AppCompatTextView captionTextView, int newCaptionState, int oldCaptionState, int nxtCaptionState) {
        if (captionTextView == null || !wasVisible) return;
        boolean isErrorShowing = true;
        if (newCaptionState == nxtCaptionState || newCaptionState == oldCaptionState) {
            isErrorShowing = nxtCaptionState == newCaptionState ?
                    true : false;
            // The incoming caption fades to 1 over mediumDuration with emphasizedInterpolator; the
            // outgoing one fades to 0 over delayDuration with linearInterpolator.
            float alphaTargetValue = isErrorShowing ? 1f : 0f;
            ObjectAnimator alpha = ObjectAnimator.ofFloat(captionTextView, View.ALPHA, alphaTargetValue);
            int mDuration = this.delayDuration;
            long animDuration = isErrorShowing ? this.mediumDuration : mDuration;
            alpha.setDuration(animDuration);
            alpha.setInterpolator(isErrorShowing ? this.emphasizedInterpolator : linearInterpolator);
            // When another caption was showing, the incoming one waits delayDuration so it starts
            // as the outgoing fade ends; from state 0 it starts at once.
            if (nxtCaptionState == newCaptionState && oldCaptionState != 0) {
                alpha.setStartDelay(mDuration);
            }
            items.add(alpha);
            // Example: going from helper (1) to error (2) fades the helper out. After the delay
            // the error fades in while sliding from -translationYDelta to 0 over shortDuration.
            if (nxtCaptionState == newCaptionState && oldCaptionState != 0) {
                ObjectAnimator translationY = ObjectAnimator.ofFloat(captionTextView,
                        View.TRANSLATION_Y, -this.translationYDelta, 0f);
                translationY.setDuration(this.shortDuration);
                translationY.setInterpolator(this.emphasizedDecelerateInterpolator);
                translationY.setStartDelay(mDuration);
                items.add(translationY);
            }
        }
    }

    /**
     * 1 gives the helper view, 2 the error view, and any other value, including 0, gives null.
     */
    public final TextView getCaptionTextView(int captionViewType) {
        TextView textView;
        if (captionViewType ==1) {
            textView = this.helperTextView;
        } else if (captionViewType != 2) {
           textView = null;

        } else {
            textView = this.errorTextView;
        }
        return textView;
    }

    /**
     * Clears pendingText and stops any running transition. Only from the helper state does it
     * choose a target: 2 when errors are enabled and errorText is non-empty (null counts as
     * empty), otherwise 0. From other states the existing pendingCaptionState is applied, and the
     * animation check compares the helper view with an empty string.
     */
    public final void refreshErrorState() {
        this.pendingText = null;
        cancelCurrentAnimation();
        int curState = this.captionState;
        if (curState == 1) {
            this.pendingCaptionState = this.errorEnabled && !TextUtils.isEmpty(this.errorText) ?
                    2 : 0;
        }
        AppCompatTextView msgTextView = this.helperTextView;
        String newMsg = "";
        boolean animState = shouldAnimateCaption(msgTextView, newMsg);
        setCaptionState(
                this.captionState, this.pendingCaptionState, animState);
    }

    /**
     * Returns before touching the count when the row was never built; types are removed from the
     * frame or the row the same way addCaptionView placed them.
     */
    public final void removeCaptionView(AppCompatTextView captionTextView, int captionViewType) {
        LinearLayout msgLayout = this.captionLayout;
        if (msgLayout == null) {
            return;
        }
        if (captionViewType == 0 || captionViewType == 1) {
            FrameLayout errorViewFrame = this.errorFrame;
            if (errorViewFrame != null) {
                errorViewFrame.removeView(captionTextView);
            }
        } else {
            msgLayout.removeView(captionTextView);
        }
        int captionViewCount = --this.captionViewCount;
        LinearLayout layout = this.captionLayout;
        // 8 is View.GONE, so an empty row takes no space.
        if (captionViewCount == 0) layout.setVisibility(8);
    }

    /**
     * Animates only when the layout is laid out and enabled. Even then it animates only if the
     * state is changing, the view is missing, or the view's text differs from text;
     * TextUtils.equals lets null texts compare.
     */
    public final boolean shouldAnimateCaption(AppCompatTextView captionTextView, CharSequence text) {
        TextInputLayout nameTextField = this.inputLayout;
        boolean s0 = nameTextField.isLaidOut() && nameTextField.isEnabled();
        boolean shouldAnim = this.pendingCaptionState != this.captionState || captionTextView == null || !TextUtils.equals(captionTextView.getText(), text);
        shouldAnim = s0 && shouldAnim;
        return shouldAnim;
    }

    /**
     * Does nothing, not even the trailing layout calls, when both states are equal.
     */
    public final void setCaptionState(final int worthyCaptionState, int newCaptionState, boolean doAnimateCaption) {
        if (worthyCaptionState != newCaptionState) {
            if (doAnimateCaption) {
                AnimatorSet animSet = new AnimatorSet();
                this.currentAnimation = animSet;
                ArrayList<Animator> animationsForItem = new ArrayList<>();
                int captionStateError = 2; // error caption state
                int captionStateHelper = 1; // helper caption state
                addCaptionAnimators(
                        animationsForItem,
                        this.errorEnabled,
                        this.errorTextView,
                        captionStateError,
                        worthyCaptionState,
                        newCaptionState);
                addCaptionAnimators(
                        animationsForItem,
                        this.helperTextEnabled,
                        this.helperTextView,
                        captionStateHelper,
                        worthyCaptionState,
                        newCaptionState);
                // Both caption kinds add to one list, which is played together. The listener
                // receives the new state, the old view, the old state and the new view.
                MediaUtils2.playTogether(animSet, animationsForItem);
                TextView helperOrErr = getCaptionTextView(worthyCaptionState);
                TextView pendCapView = getCaptionTextView(newCaptionState);
                animSet.addListener(
                        new FadeAnimatorListener(this, newCaptionState, helperOrErr, worthyCaptionState, pendCapView));
                // captionState is not assigned in this branch; only the immediate branch below
                // sets it.
                animSet.start();
            } else {
                TextView oldViewTxt = null, newCaptionView = null;
                if (worthyCaptionState != newCaptionState) {
                    if (newCaptionState != 0) {
                        newCaptionView = getCaptionTextView(newCaptionState);
                        if (newCaptionView != null) {
                            newCaptionView.setVisibility(View.VISIBLE);
                            newCaptionView.setAlpha(1.0f);
                        }
                    }
                    if (worthyCaptionState != 0) {
                        oldViewTxt = getCaptionTextView(worthyCaptionState);
                        if (oldViewTxt != null) {
                            // The old caption is made INVISIBLE rather than GONE, so it keeps its
                            // space. Only helper text is cleared; the error text stays.
                            oldViewTxt.setVisibility(View.INVISIBLE);
                            if (worthyCaptionState == 1) oldViewTxt.setText(null);
                        }
                    }
                    this.captionState = newCaptionState;
                }
            }
            TextInputLayout nameInputLayout = this.inputLayout;
            nameInputLayout.t();
            nameInputLayout.w(doAnimateCaption, false);
            nameInputLayout.z();
        }

    }


}
