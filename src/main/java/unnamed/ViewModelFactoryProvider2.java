/*
 * Action that, when invoked, returns the default ViewModelProvider factory of the activity it was
 * built with, reading it at call time rather than at construction.
 */
package unnamed;

import live.vopa.room.income.RoomMicMoneyDetaiActivity;

public final class ViewModelFactoryProvider2 implements Action2 {
    public final RoomMicMoneyDetaiActivity activity;

    public ViewModelFactoryProvider2(RoomMicMoneyDetaiActivity roomMicMoneyDetaiActivity) {
        this.activity = roomMicMoneyDetaiActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
