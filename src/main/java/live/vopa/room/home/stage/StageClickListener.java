/*
 * Turns a click on a stage view into one callback call, chosen by the action code given when the
 * listener is made.
 */
package live.vopa.room.home.stage;

import android.view.View;

public final class StageClickListener implements View.OnClickListener {
    public final int action;
    public final StageBinder binder;

    public StageClickListener(StageBinder stageBinder, int i) {
        this.action = i;
        this.binder = stageBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Codes 2 and 3 run the same callback; any code not listed, including 6, falls through to
        // openNotice.
        switch (this.action) {
            case 0:
                ((RoomStageFragment$renderer$2$1) this.binder.actions.openOwner).invoke();
                return;
            case 1:
                ((RoomStageFragment$renderer$2$2) this.binder.actions.showQuitRoomMode).invoke();
                return;
            case 2:
                ((RoomStageFragment$renderer$2$3) this.binder.actions.openOnlineUsers).invoke();
                return;
            case 3:
                ((RoomStageFragment$renderer$2$3) this.binder.actions.openOnlineUsers).invoke();
                return;
            case 4:
                ((RoomStageFragment$renderer$2$4) this.binder.actions.toggleFavorite).invoke();
                return;
            case 5:
                ((RoomStageFragment$renderer$2$5) this.binder.actions.openRanking).invoke();
                return;
            default:
                ((RoomStageFragment$renderer$2$6) this.binder.actions.openNotice).invoke();
                return;
        }
    }
}
