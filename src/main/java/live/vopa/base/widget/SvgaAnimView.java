/*
 * Plays animation URLs in one of three child views, chosen by the URL's suffix. PAG and MP4 files
 * are first downloaded to a cache file, and webp images load through Glide into the image view.
 * queue holds URLs still to play, and playNext polls its head into playUrl. The end, error and
 * onStart callbacks each clear playing and call playNext, so queued URLs play one after another.
 * reset, which also runs on detach, empties the queue and stops and clears all three views.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.util.LinkedList;

import live.vopa.base.R;
import live.vopa.base.download.FileDownloadManager;
import live.vopa.core.ui.widget.LifecyclePagView;

import org.libpag.PAGView;

import unnamed.AnimDownloadCallback;
import unnamed.AnimationCacheUtils;
import unnamed.AppLogger;
import unnamed.Closeable2;
import unnamed.CoroutineLauncher;
import unnamed.ImageLoadListener;
import unnamed.PlaybackCallback;

public class SvgaAnimView extends ConstraintLayout implements PlaybackCallback, PAGView.PAGViewListener {
    public final AnimView svgaView;
    public final AppCompatImageView imageView;

    /**
     * URLs waiting to play. playUrl adds to it only while looping is on.
     */
    public final LinkedList queue = new LinkedList();
    public boolean playing = false;
    public Closeable2 loader;
    public final LifecyclePagView pagView;
    /**
     * reset increments this each time it clears the PAG view.
     */
    public int generation;
    public boolean looping;
    public String currentUrl;

    public static final int DEFAULT_VALUE = 0;

    public SvgaAnimView(Context context) {
        this(context, null);
    }

    public SvgaAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_svga_anim, this);
        svgaView = (AnimView) findViewById(R.id.play_view);
        imageView = (AppCompatImageView) findViewById(R.id.image);
        pagView = (LifecyclePagView) findViewById(R.id.pag_view);
        svgaView.setAnimListener(this);
        svgaView.setScaleType(ScaleType.FIT_CENTER);
        pagView.setUseDiskCache(false);
        pagView.addListener(this);
    }

    public void setScaleType(ScaleType type) {
        svgaView.setScaleType(type);
    }

    public void setCenterCrop() {
        svgaView.setScaleType(ScaleType.CENTER_CROP);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pagView.setScaleMode(3);
    }

    @Override
    public final void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onStart() {
        Closeable2 x = loader;
        if (x != null) {
            x.close();
        }
        loader = null;
        playing = false;
        playNext();
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onCancel2() {
        playing = true;
    }

    public final void reset() {
        queue.clear();
        playing = false;
        AnimView sv = svgaView;
        if (sv != null) {
            sv.stopPlay();
        }
        Closeable2 x = loader;
        if (x != null) {
            x.close();
        }
        loader = null;
        AppCompatImageView iv = imageView;
        if (iv != null) {
            iv.setImageDrawable(null);
        }
        PAGView sv2 = pagView;
        if (sv2 != null) {
            generation++;
            sv2.stop();
            sv2.setComposition(null);
            sv2.freeCache();
        }
    }

    public final void playUrl(final String url) {
        // While looping, the URL is queued before it plays. When it finishes, playNext polls it
        // and playUrl queues it again, so queue [u] becomes [] on the poll and then [u] again.
        // This repeats until reset or an error removes it. Without looping, nothing is queued
        // here.
        if (looping) {
            //不停循环的，先塞进去
            queue.add(url);
        }
        try {
            playing = true;
            currentUrl = url;
            if (TextUtils.isEmpty(url)) return;

            // The suffix test uses the raw URL text with no dot. So 'a.pag' matches, but
            // 'a.pag?v=1' matches none of the branches and nothing plays.
            if (url.endsWith("pag")) {
                FileDownloadManager.download(url, AnimationCacheUtils.cacheFile(url, "pag").getAbsolutePath(), false, new AnimDownloadCallback(this, url, 1));
            } else if (url.endsWith("mp4")) {
                FileDownloadManager.download(url, AnimationCacheUtils.cacheFile(url, "mp4").getAbsolutePath(), false, new AnimDownloadCallback(this, url, 0));
            } else if (url.endsWith("webp")) {
                com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(this);
                manager
                        .load(url)
                        .listener(new ImageLoadListener(2, this, url))
                        .into(imageView);
            }
        } catch (Exception e) {
            // A failure thrown while starting the download or the Glide request clears playing and
            // is logged. The queue isn't advanced.
            playing = false;
            e.printStackTrace();
            AppLogger.log("animation", "play error" + e.getMessage());
        }
    }


    public final void playNext() {
        // poll removes the head, so each queued entry plays once unless looping adds it again.
        if (!queue.isEmpty()) playUrl((String) queue.poll());
    }


    public void setLoop(boolean l) {
        looping = l;
    }

    public void setSize(int w, int h) {
        // getLayoutParams returns null until the view has layout params, so call this only after
        // the view is added to a parent.
        ViewGroup.LayoutParams p = getLayoutParams();
        p.width = CoroutineLauncher.dp2px(w);
        p.height = CoroutineLauncher.dp2px(h);
        setLayoutParams(p);
    }

    @Override
    public final void onError(int errorType, String errorMsg) {
        // On error the loader is closed, the failed URL leaves the queue and the queue is advanced.
        if (loader != null) {
            loader.close();
        }
        loader = null;
        AppLogger.log("onFailed", errorType + errorMsg);
        // remove drops only the first entry equal to currentUrl. For a looping URL this ends the
        // cycle, since nothing queues it again.
        queue.remove(currentUrl);
        playing = false;
        playNext();
    }

    @Override
    public final boolean isHandled(AnimConfig msg) {
        return true;
    }

    @Override
    public final void onEvent(int taskId, AnimConfig result) {

    }

    @Override
    public final void onAnimationStart(PAGView pagView) {

    }

    @Override
    public final void onAnimationEnd(PAGView pagView) {
        // A finished PAG animation advances the queue; cancel and repeat do nothing.
        playing = false;
        playNext();
    }

    @Override
    public final void onAnimationCancel(PAGView pagView) {

    }

    @Override
    public final void onAnimationRepeat(PAGView pagView) {

    }

    @Override
    public final void onAnimationUpdate(PAGView pagView) {

    }

}
