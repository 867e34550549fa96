/*
 * Runnable that calls one of two methods on a player control view: j() for kind 0 and c() for
 * every other kind.
 */
package unnamed;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final PlayerControlView view;
    public final int kind;

    /**
     * The first argument is the view whose method runs.
     */
    public PlayerControlRunnable(PlayerControlView budgetManager, int i) {
        this.kind = i;
        this.view = budgetManager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PlayerControlView view = this.view;
        switch (kind) {
            case 0:
                int i = PlayerControlView.S0;
                view.j();
                return;
            default:
                view.c();
                return;
        }
    }
}
