package unnamed;

import android.view.MotionEvent;

/**
 * Playback control bound to a Renderer, fed touch events, paused, resumed and destroyed.
 */
public interface PlaybackController {
    void bindRenderer(Renderer renderer);

    void onDestroy();

    void onTouchEvent(MotionEvent motionEvent);

    void pause();

    void refresh();

    void resume();

    void setMode(int i);
}
