package unnamed;

import android.view.View;

import live.vopa.base.widget.WelcomeAnimView;

/**
 * Waits for the welcome background's first layout after its image loaded, then, once that layout
 * pass has ended, runs the loaded step again (ActionDispatcher kind 7 with the same play token),
 * which now finds the view laid out.
 */
public final class WelcomeLayoutListener implements View.OnLayoutChangeListener {
    private final int playToken;
    private final WelcomeAnimView welcomeView;

    public WelcomeLayoutListener(int playToken, WelcomeAnimView welcomeView) {
        this.playToken = playToken;
        this.welcomeView = welcomeView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        // The view counts as laid out only once its layout pass has ended, after this callback.
        v.post(() -> new ActionDispatcher(playToken, welcomeView, 7).invoke(Boolean.TRUE));
    }
}
