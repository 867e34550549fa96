package unnamed;

import live.vopa.game.play.ui.GameWebBridgeHost;

/**
 * Button callbacks of a confirm dialog, chosen by kind. Kind 7: the game page's exit confirm
 * (GameWebBridgeHost.showDialog); confirming closes the game, cancelling keeps it open.
 */
public final class ClickListenerLambda implements Callbacks {
    public final Object target;
    public final int kind;

    public ClickListenerLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError2() {
        if (kind == 7) {
            ((GameWebBridgeHost) target).clearAndDismiss();
        }
    }
}
