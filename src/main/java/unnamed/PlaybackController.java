package unnamed;

import android.view.MotionEvent;

/**
 * Playback control bound to a GL renderer, fed touch events, paused, resumed and destroyed.
 */
public interface PlaybackController {
    void bindRenderer(android.opengl.GLSurfaceView.Renderer renderer);

    void onDestroy();

    void onTouchEvent(MotionEvent motionEvent);

    void pause();

    void refresh();

    void resume();

    void setMode(int i);
}
