package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import live.vopa.base.bean.FaceBean;
import live.vopa.base.widget.ExpressionImgView;

public final class FaceDrawableCallback extends ResourceTarget {
    public final ExpressionImgView view;
    public final FaceBean face;

    public FaceDrawableCallback(ExpressionImgView expressionImgView, FaceBean faceBean) {
        this.view = expressionImgView;
        this.face = faceBean;
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        Drawable drawable = (Drawable) resource;
        this.view.setImageDrawable(drawable);
        // Frame animations are started, limited to one loop and given a callback bound to this
        // view and face. Other drawables are only set.
        if (drawable instanceof FrameAnimationDrawable) {
            this.view.setImageDrawable(drawable);
            FrameAnimationDrawable animatedDrawable = (FrameAnimationDrawable) drawable;
            animatedDrawable.start();
            animatedDrawable.setLoopCount(1);
            FaceAnimationCallback callback = new FaceAnimationCallback(this.view, this.face, 0);
            // The callback list is created lazily, so it can still be null here.
            if (animatedDrawable.callbacks == null) {
                animatedDrawable.callbacks = new ArrayList<>();
            }
            animatedDrawable.callbacks.add(callback);
        }
    }
}
