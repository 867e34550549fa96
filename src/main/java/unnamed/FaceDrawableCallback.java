/*
 * Glide target that puts a loaded face image into an ExpressionImgView and, when the image is an
 * animated WebP, plays it once.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import live.vopa.base.bean.FaceBean;
import live.vopa.base.widget.ExpressionImgView;

public final class FaceDrawableCallback extends SimpleTarget<Drawable> {
    public final ExpressionImgView view;
    public final FaceBean face;

    public FaceDrawableCallback(ExpressionImgView expressionImgView, FaceBean faceBean) {
        this.view = expressionImgView;
        this.face = faceBean;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        this.view.setImageDrawable(drawable);
        // A WebP drawable is started, limited to one loop and given a FaceAnimationCallback built
        // with the view, the face and 0. Other drawables are only displayed.
        if (drawable instanceof WebpDrawable) {
            this.view.setImageDrawable(drawable);
            WebpDrawable animatedDrawable = (WebpDrawable) drawable;
            animatedDrawable.start();
            animatedDrawable.setLoopCount(1);
            FaceAnimationCallback callback = new FaceAnimationCallback(this.view, this.face, 0);
            animatedDrawable.registerAnimationCallback(callback);
        }
    }
}
