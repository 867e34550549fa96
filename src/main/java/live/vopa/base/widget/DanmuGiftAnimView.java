/*
 * Hosts a gift animation in a constraint layout. It binds room_view_danmu_gift_anim, loads a join
 * and an exit animation, each with its own end handler, and starts fully hidden. An untyped
 * LinkedList named queue is created with each instance.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedList;

import live.vopa.base.R;

import unnamed.AnimationEndHandler;
import unnamed.DanmuGiftAnimBinding;
import unnamed.q31;

public class DanmuGiftAnimView extends ConstraintLayout {

    public static final int defaultValue = 0;

    public DanmuGiftAnimView(Context context) {
        this(context, null);
    }

    public DanmuGiftAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, defaultValue);
    }


    public DanmuGiftAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both handlers receive this view plus 0 or 1, and they are built before the edit-mode
        // check, so the layout preview creates them too.
        AnimationEndHandler animationEndHandler1 = new AnimationEndHandler(this, 0);
        AnimationEndHandler animationEndHandler2 = new AnimationEndHandler(this, 1);

        // In the layout editor construction stops here, leaving binding and both animations null.
        if (isInEditMode()) {
            return;
        }
        binding = (DanmuGiftAnimBinding) q31.c(
                LayoutInflater.from(context),
                R.layout.room_view_danmu_gift_anim,
                this,
                true
        );
        joinAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_danmu_join);
        // Fill-after keeps the view in its end state once the animation finishes, instead of
        // snapping back.
        joinAnimation.setFillAfter(true);
        joinAnimation.setAnimationListener(animationEndHandler1);

        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_danmu_exit);
        exitAnimation.setFillAfter(true);
        exitAnimation.setAnimationListener(animationEndHandler2);


        // The view and its inflated root both start invisible.
        setVisibility(View.INVISIBLE);

        binding.getRoot().setVisibility(View.INVISIBLE);
    }


    /**
     * Field initializers run right after the super call, so queue exists even when the edit-mode
     * return skips the rest of the constructor.
     */
    public final LinkedList queue = new LinkedList<>();

    public DanmuGiftAnimBinding binding;
    public Animation joinAnimation;
    public Animation exitAnimation;
}
