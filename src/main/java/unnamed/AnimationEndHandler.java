/*
 * Chains animation steps for two custom views by reacting when an animation ends, with the stored
 * kind choosing the step. For the gift banner, kind 0 makes text that is too wide scroll and then
 * plays the exit animation. Kind 1 takes the next queued gift event and plays the join animation
 * if there is one. Any other kind replays the welcome animation on the dress preview while its
 * welcome layout stays visible, attaching a fresh kind-2 handler each time so the loop continues;
 * the repeat and start callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.R$anim;
import live.vopa.base.event.DanmuGiftEvent;
import live.vopa.base.widget.DanmuGiftAnimView;
import live.vopa.base.widget.DressPreviewView;
import live.vopa.base.widget.RoomMarqueeTextView;

public final class AnimationEndHandler implements Animation.AnimationListener {
    /**
     * Cast depends on kind: kinds 0 and 1 require a DanmuGiftAnimView and every other kind a
     * DressPreviewView, or onAnimationEnd throws ClassCastException.
     */
    public final ConstraintLayout target;
    public final int kind;

    public AnimationEndHandler(ConstraintLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleStartAnimation(Animation animation) {
    }

    private final void handleFadeOut(Animation animation) {
    }

    private final void handleSlideIn(Animation animation) {

    }

    private final void handleSlideOut(Animation animation) {

    }

    private final void handleScaleIn(Animation animation) {

    }

    private final void handleEndAnimation(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int action = this.kind;
        ConstraintLayout v = this.target;
        Animation nextAnim;
        switch (action) {
            case 0:
                DanmuGiftAnimView danmuGiftAnimView = (DanmuGiftAnimView) v;
                DanmuGiftAnimBinding binding = danmuGiftAnimView.binding;
                RoomMarqueeTextView roomMarqueeTextView = binding.marqueeText;
                // Only a visible marquee is measured, comparing the text's pixel width from the
                // paint bounds with the view width; for example text 300 px wide in a 250 px view
                // is made to scroll, while 200 px leaves it static.
                if (roomMarqueeTextView.getVisibility() == View.VISIBLE) {
                    Paint paint = roomMarqueeTextView.getPaint();
                    Rect bounds = new Rect();
                    String text = roomMarqueeTextView.getText().toString();
                    paint.getTextBounds(text, 0, text.length(), bounds);
                    // Only scroll when the text does not fit the view
                    if (bounds.width() > roomMarqueeTextView.getWidth()) {
                        RoomMarqueeTextView marqueeTextView = binding.marqueeText;
                        marqueeTextView.getClass();
                        String SPACE = "<font color='#FFFFFF'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                                + "&nbsp;</font>";
                        StringBuilder sb = new StringBuilder();
                        // The HTML is repeated ten times, each copy followed by a white spacer of
                        // eight non-breaking spaces, giving a long run for the marquee to scroll
                        // through.
                        for (int i = 0; i < 10; ++i) {
                            sb.append((CharSequence) marqueeTextView.htmlText);
                            sb.append(SPACE);
                        }

                        try {
                            marqueeTextView.setText(Html.fromHtml(sb.toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Scroll state is reset before startMarquee so the new text begins a fresh
                        // first round from offset zero.
                        marqueeTextView.scrollCount = 0;
                        marqueeTextView.scrollOffset = 0;
                        marqueeTextView.scrollable = true;
                        marqueeTextView.firstRound = true;
                        marqueeTextView.startMarquee();
                    }
                }

                // The exit animation starts whether or not the text was made to scroll.
                nextAnim = danmuGiftAnimView.exitAnimation;
                danmuGiftAnimView.startAnimation(nextAnim);
                return;
            case 1:
                DanmuGiftAnimView view = (DanmuGiftAnimView) v;
                int defaultValue = DanmuGiftAnimView.defaultValue;
                DanmuGiftEvent giftEvent = (DanmuGiftEvent) view.queue.poll();
                DanmuGiftAnimBinding binding_ = view.binding;
                binding_.contentLayout.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
                // With no event left, the banner and its content stay invisible until something
                // starts the join step again.
                if (giftEvent != null) {
                    String avatar = giftEvent.getSend_user_label().getAvatar();
                    ImageLoader2.loadSimple(binding_.senderAvatar, avatar);
                    avatar = giftEvent.getAccept_user_label().getAvatar();
                    ImageLoader2.loadSimple(binding_.receiverAvatar, avatar);
                    // Avatars and text are set while the view is still invisible, and only then is
                    // it shown and the join animation started.
                    binding_.marqueeText.setoText(giftEvent.getText());
                    view.setVisibility(View.VISIBLE);
                    binding_.contentLayout.setVisibility(View.VISIBLE);
                    nextAnim = view.joinAnimation;
                    view.startAnimation(nextAnim);
                }

                return;
            default:
                DressPreviewView dressPreviewView = (DressPreviewView) v;
                UserCardBinding outMallBinding = dressPreviewView.binding;
                // The welcome animation is loaded afresh with a new kind-2 listener each time, so
                // it repeats only while welcomeLayout remains visible; hiding the layout ends the
                // chain at the next animation end.
                if (outMallBinding.welcomeLayout.getVisibility() == View.VISIBLE) {
                    Context context = dressPreviewView.getContext();
                    nextAnim = AnimationUtils.loadAnimation(context, R$anim.mall_anim_set_welcome);
                    nextAnim.setAnimationListener(new AnimationEndHandler(dressPreviewView, 2));
                    outMallBinding.welcomeLayout.setAnimation(nextAnim);
                    nextAnim.start();
                }

                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int action = this.kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int action = this.kind;
    }
}
