package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import live.vopa.base.bean.FaceBean;
import live.vopa.base.widget.ExpressionImgView;

/**
 * End of a seat expression's one-loop animation. Kind 0: the finger-guess frames (FaceDrawableCallback);
 * kind 1: the random-number frames (ImageRequestListener kind 1). Either way the last frame stays for
 * the face's time (3 s when unset, at least 1 s), as a still expression does, and then the view hides.
 */
public final class FaceAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final ExpressionImgView view;
    public final FaceBean face;
    public final int kind;

    public FaceAnimationCallback(ExpressionImgView view, FaceBean face, int kind) {
        this.view = view;
        this.face = face;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        int millTime = face.getMillTime();
        view.removeCallbacks(view.hideRunnable);
        view.postDelayed(view.hideRunnable, millTime == 0 ? 3000 : Math.max(millTime, 1000));
    }
}
