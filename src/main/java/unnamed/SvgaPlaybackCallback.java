package unnamed;

import com.opensource.svgaplayer.SVGACallback;

/** Passes the end of an SVGA animation to the effect's listener. */
public final class SvgaPlaybackCallback implements SVGACallback {
    public PlaybackListener listener;

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
