/*
 * One Glide listener serves three uses, chosen by mode. Mode 0 schedules an ExpressionImgView's
 * hide runnable once its face image loads. Mode 1 resizes a chat image's content view to fit the
 * loaded drawable. Any other mode drives an SvgaAnimView's queue, advancing it on failure or when
 * the drawable is not an animated WebP. Every callback returns false, so Glide still applies its
 * normal handling to the target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.rong.imkit.widget.adapter.ViewHolder;

import live.vopa.base.bean.FaceBean;
import live.vopa.base.widget.ExpressionImgView;
import live.vopa.base.widget.SvgaAnimView;
import live.vopa.news.R$id;

public final class ImageLoadListener implements RequestListener<Drawable>
{
    /**
     * 0 and 1 select the expression and chat-image branches; any other value selects the queue
     * branch, where payload is the SvgaAnimView and target the queued String key.
     */
    public final int mode;
    public final Object payload;
    public final Object target;

    public ImageLoadListener(ExpressionImgView showImageView, FaceBean faceBean) {
        this.mode = 0;
        this.target = showImageView;
        this.payload = faceBean;
    }

    /**
     * The types of payload and target depend on mode, and the casts in both callbacks assume the
     * pairing described for mode.
     */
    public ImageLoadListener(int mode, Object payload, Object target) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final boolean onLoadFailed(final GlideException ex, final Object o,
                                      final Target<Drawable> observer3, final boolean b) {
        // Modes 0 and 1 do nothing on failure; the queue mode drops the failed entry and moves on,
        // so one bad file does not hold up the queue.
        switch (this.mode) {
            case 0:
            case 1: {
                return false;
            }
            default: {
                // The failed key is removed from the queue before playing is cleared and
                // playNext() is called.
                final SvgaAnimView svgaAnimView = (SvgaAnimView) this.payload;
                svgaAnimView.queue.remove((String) this.target);
                svgaAnimView.playing = false;
                svgaAnimView.playNext();
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(final Drawable o, final Object o2, final Target<Drawable> observer3,
                                         final DataSource dataSource, final boolean b) {
        final int mode = this.mode;
        final Object target = this.target;
        final Object payload = this.payload;
        switch (mode) {
            case 0: {
                final ExpressionImgView expressionImgView = (ExpressionImgView) target;
                final FaceBean faceBean = (FaceBean) payload;
                // A face without a duration stays for three seconds, otherwise at least one second
                expressionImgView.postDelayed(expressionImgView.hideRunnable,
                        faceBean.getMillTime() == 0 ? 3000 : Math.max(faceBean.getMillTime(), 1000));
                return false;
            }
            case 1: {
                final Drawable drawable = (Drawable) o;
                final ImageMessageItemProvider2 provider = (ImageMessageItemProvider2) payload;
                final View view = ((ViewHolder) target).getView(R$id.rl_content);
                if (view != null) {
                    final int intrinsicWidth = drawable.getIntrinsicWidth();
                    final int intrinsicHeight = drawable.getIntrinsicHeight();
                    // The bounds are worked out once per provider, on first use, and cached in its
                    // fields: 150dp and 210dp converted to pixels.
                    if (provider.minSize == null) {
                        provider.minSize = DensityUtils.dp2px(150.0f);
                    }
                    if (provider.maxSize == null) {
                        provider.maxSize = DensityUtils.dp2px(210.0f);
                    }
                    final int minSize = provider.minSize;
                    final int maxSize = provider.maxSize;
                    int width;
                    int height;
                    // This branch takes images at least minSize on both sides; the nested test
                    // picks those below maxSize on both sides for scaling up.
                    if (intrinsicWidth >= minSize && intrinsicHeight >= minSize) {
                        if (intrinsicWidth < maxSize && intrinsicHeight < maxSize) {
                            // Longer side is scaled to the maximum size
                            if (intrinsicWidth <= intrinsicHeight) {
                                // With maxSize 420, a 350x400 image becomes 420/400*350 = 367 wide
                                // by 420 high.
                                height = maxSize;
                                width = (int) (maxSize * 1.0f / intrinsicHeight * intrinsicWidth);
                            } else {
                                width = maxSize;
                                height = (int) (maxSize * 1.0f / intrinsicWidth * intrinsicHeight);
                            }
                        } else if (intrinsicWidth <= intrinsicHeight) {
                            // Images longer than 2.4:1 get the minimum size on the short side
                            if (intrinsicHeight * 1.0f / intrinsicWidth <= 2.4) {
                                // With maxSize 420, a 500x1000 image (ratio 2.0) becomes
                                // 420/1000*500 = 210 wide by 420 high, which can fall below
                                // minSize.
                                height = maxSize;
                                width = (int) (maxSize * 1.0f / intrinsicHeight * intrinsicWidth);
                            } else {
                                // With sizes 300 and 420, a 500x1500 image (ratio 3.0) becomes a
                                // fixed 300x420, whatever its exact ratio.
                                height = maxSize;
                                width = minSize;
                            }
                        } else {
                            if (intrinsicWidth * 1.0f / intrinsicHeight <= 2.4) {
                                width = maxSize;
                                height = (int) (maxSize * 1.0f / intrinsicWidth * intrinsicHeight);
                            } else {
                                width = maxSize;
                                height = minSize;
                            }
                        }
                    } else if (intrinsicWidth < intrinsicHeight) {
                        // Small images: short side goes to the minimum, long side is capped at the maximum
                        width = minSize;
                        // This branch covers images with either side below minSize; with sizes 300
                        // and 420, a 100x200 image gets width 300 and height min(600, 420) = 420.
                        height = Math.min((int) (minSize * 1.0f / intrinsicWidth * intrinsicHeight), maxSize);
                    } else {
                        // Equal sides land here, so a 100x100 image with sizes 300 and 420 becomes
                        // 300x300.
                        height = minSize;
                        width = Math.min((int) (minSize * 1.0f / intrinsicHeight * intrinsicWidth), maxSize);
                    }
                    // The existing params object is changed and set back, so the view requests a
                    // new layout with the computed size.
                    final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = height;
                    layoutParams.width = width;
                    view.setLayoutParams(layoutParams);
                }
                return false;
            }
            // A WebpDrawable is set to a single loop and gets a callback that holds this
            // listener. Any other drawable has no animation, so the queue advances at once.
            default: {
                final Drawable drawable = (Drawable)o;
                if (drawable instanceof WebpDrawable) {
                    final WebpDrawable loopingDrawable = (WebpDrawable)drawable;
                    loopingDrawable.setLoopCount(1);
                    loopingDrawable.registerAnimationCallback(new SvgaAnimationCallback(this, 1));
                }
                else {
                    // Static images end at once: playing is cleared and then playNext() is called,
                    // in the same order as on failure.
                    final SvgaAnimView svgaAnimView = (SvgaAnimView) payload;
                    svgaAnimView.playing = false;
                    svgaAnimView.playNext();
                }
                return false;
            }
        }
    }
}
