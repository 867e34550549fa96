/*
 * On each invoke call, supplies a new WebViewInitializer whose callback is the bound
 * GameH5DialogFragment's onGameRenderProcessGone method.
 */
package live.vopa.game.play.ui;

import unnamed.Action2;
import unnamed.WebViewInitializer;

public final class GameH5WebInitializer implements Action2 {

    public final GameH5DialogFragment fragment;

    public GameH5WebInitializer(GameH5DialogFragment gameH5DialogFragment) {
        this.fragment = gameH5DialogFragment;
    }

    @Override
    public final Object invoke() {
        return new WebViewInitializer(this.fragment::onGameRenderProcessGone);
    }
}
