// Stand-in for libpag's PAGView (org.libpag; the served AAR's native libraries don't load under
// Robolectric): plays a composition on the main-thread timer of PAGPlayback and reports it to its
// listeners. It draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Extends plain View, where libpag's PAGView is a TextureView.
 */
public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final CopyOnWriteArrayList<PAGViewListener> listeners = new CopyOnWriteArrayList<>();
    private final PAGPlayback playback = new PAGPlayback(new PAGPlayback.Events() {
        @Override
        public void onStart() {
            for (PAGViewListener l : listeners) l.onAnimationStart(PAGView.this);
        }

        @Override
        public void onUpdate() {
            for (PAGViewListener l : listeners) l.onAnimationUpdate(PAGView.this);
        }

        @Override
        public void onRepeat() {
            for (PAGViewListener l : listeners) l.onAnimationRepeat(PAGView.this);
        }

        @Override
        public void onEnd() {
            for (PAGViewListener l : listeners) l.onAnimationEnd(PAGView.this);
        }

        @Override
        public void onCancel() {
            for (PAGViewListener l : listeners) l.onAnimationCancel(PAGView.this);
        }
    });
    private int scaleMode = PAGScaleMode.LetterBox;
    private boolean useDiskCache = true;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(PAGComposition composition) {
        playback.setComposition(composition);
    }

    public PAGComposition getComposition() {
        return playback.composition;
    }

    public void setRepeatCount(int count) {
        playback.repeatCount = count;
    }

    public void setScaleMode(int mode) {
        // The mode is only stored and nothing here reads it, whereas libpag fits the drawn
        // composition into the view by it.
        scaleMode = mode;
    }

    public void setUseDiskCache(boolean use) {
        useDiskCache = use;
    }

    public void addListener(PAGViewListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void play() {
        playback.play();
    }

    public void pause() {
        playback.pause();
    }

    public void stop() {
        playback.stop();
    }

    public boolean isPlaying() {
        return playback.playing;
    }

    /** Shows the current frame without playing. */
    public boolean flush() {
        invalidate();
        // Reports only whether a composition is set, not whether a new frame was drawn, as
        // libpag's flush does.
        return playback.composition != null;
    }

    public void freeCache() {
        invalidate();
    }
}
