package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import live.vopa.base.widget.SvgaAnimView;

/**
 * End of a queued animated WebP's single loop in SvgaAnimView (ImageLoadListener mode 2, kind 1):
 * the view stops playing and moves on to the next queued entry.
 */
public final class SvgaAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final ImageLoadListener listener;
    public final int kind;

    public SvgaAnimationCallback(ImageLoadListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        SvgaAnimView svgaAnimView = (SvgaAnimView) listener.payload;
        svgaAnimView.playing = false;
        svgaAnimView.playNext();
    }
}
