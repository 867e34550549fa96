// Stand-in for libpag's PAGImageView (org.libpag; the served AAR's native libraries don't load under
// Robolectric): like PAGView, plus loading a file by path and stepping frames. It draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final CopyOnWriteArrayList<PAGImageViewListener> listeners = new CopyOnWriteArrayList<>();
    private final PAGPlayback playback = new PAGPlayback(new PAGPlayback.Events() {
        @Override
        public void onStart() {
            for (PAGImageViewListener l : listeners) l.onAnimationStart(PAGImageView.this);
        }

        @Override
        public void onUpdate() {
            for (PAGImageViewListener l : listeners) l.onAnimationUpdate(PAGImageView.this);
        }

        @Override
        public void onRepeat() {
            for (PAGImageViewListener l : listeners) l.onAnimationRepeat(PAGImageView.this);
        }

        @Override
        public void onEnd() {
            for (PAGImageViewListener l : listeners) l.onAnimationEnd(PAGImageView.this);
        }

        @Override
        public void onCancel() {
            for (PAGImageViewListener l : listeners) l.onAnimationCancel(PAGImageView.this);
        }
    });
    private int scaleMode = PAGScaleMode.LetterBox;
    private float renderScale = 1f;
    private boolean cacheAllFramesInMemory;
    private boolean useDiskCache = true;
    private float maxFrameRate = 60f;
    private String path;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces what is shown; the view no longer shows a file by path. */
    public void setComposition(PAGComposition composition) {
        path = null;
        playback.setComposition(composition);
    }

    /** The path given to the last setPathAsync, until setComposition replaces it. */
    public String getPath() {
        return path;
    }

    public PAGComposition getComposition() {
        return playback.composition;
    }

    public void setRepeatCount(int count) {
        playback.repeatCount = count;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public void setRenderScale(float scale) {
        renderScale = scale;
    }

    public void setCacheAllFramesInMemory(boolean enable) {
        cacheAllFramesInMemory = enable;
    }

    /** Whether decoded frames may be kept on disk; this stand-in decodes nothing and only keeps the setting. */
    public void setUseDiskCache(boolean enable) {
        useDiskCache = enable;
    }

    /** The highest rate frames are drawn at; kept as set. */
    public void setMaxFrameRate(float rate) {
        maxFrameRate = rate;
    }

    /** Loads the file in the background, then sets it and hands it (null when invalid) to the listener. */
    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        this.path = path;
        PAGFile.LoadAsync(path, file -> new Handler(Looper.getMainLooper()).post(() -> {
            // A later setPathAsync or setComposition has taken over: the view keeps what it shows.
            if (path.equals(this.path)) playback.setComposition(file);
            if (listener != null) listener.onLoad(file);
        }));
    }

    public int numFrames() {
        return playback.numFrames();
    }

    public void setCurrentFrame(int index) {
        playback.setCurrentFrame(index);
    }

    public void addListener(PAGImageViewListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    public void play() {
        playback.play();
    }

    public void pause() {
        playback.pause();
    }

    /** Ends playback (listeners hear a cancel) and rewinds to the start, as PAGView.stop. */
    public void stop() {
        playback.stop();
    }

    public boolean isPlaying() {
        return playback.playing;
    }

    /** Shows the current frame without playing. */
    public boolean flush() {
        invalidate();
        return playback.composition != null;
    }

    public void freeCache() {
        invalidate();
    }
}
