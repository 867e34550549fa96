/*
 * Animator listener for one stage of a face animation owned by FaceAnimManager. It removes its
 * animator from the manager's list when the animation is cancelled or ends. On end, if the
 * manager's generation still matches the one captured, it swaps the image view for an animated
 * view that plays the bean's end effect at the target translation. If the top activity is not a
 * visible room, it resets the manager instead.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;

import live.vopa.base.bean.AnimFaceBean;
import live.vopa.room.RoomJoinActivity;

public final class FaceAnimationListener implements Animator.AnimatorListener {
    public final ValueAnimator animator;
    public final AnimFaceBean bean;
    public final int index;
    public final ImageView imageView;
    public final FaceAnimManager owner;

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.owner.animators.remove(this.animator);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.animators.remove(this.animator);
        // A mismatch means the manager has started a newer run since this one, so this stale stage
        // stops here and leaves the views alone.
        if (this.index != this.owner.generation) {
            return;
        }
        this.owner.removeView2(this.imageView);
        FaceAnimManager manager = this.owner;
        AnimFaceBean bean = this.bean;
        Activity topActivity = ActivityStack.getTopActivity();
        // The end effect is shown only while the top activity is a room host whose room is
        // visible.
        if (topActivity instanceof RoomHost && ((RoomJoinActivity) ((RoomHost) topActivity)).isRoomVisible()) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(bean.getWidth(), bean.getHeight());
            AnimView animView = new AnimView(topActivity);
            animView.setLayoutParams(params);
            manager.addToContainer(animView);
            // The generation is read after the view is added and passed to the completion callback
            // together with the manager.
            final int index = manager.generation;
            animView.setTranslationX(bean.getToX());
            animView.setTranslationY(bean.getToY());
            AnimFileLoader.downloadAndPlay(bean.getSpecial_end(), animView, new Cache(28, manager, animView, bean, false), new FaceAnimCallback(manager, index, 1));
            return;
        }
        // Otherwise the manager is reset and the end effect is not played.
        manager.reset();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    public FaceAnimationListener(FaceAnimManager faceAnimManager, ValueAnimator valueAnimator, int i, ImageView imageView, AnimFaceBean animFaceBean) {
        this.owner = faceAnimManager;
        this.animator = valueAnimator;
        this.index = i;
        this.imageView = imageView;
        this.bean = animFaceBean;
    }
}
