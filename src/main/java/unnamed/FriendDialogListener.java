package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel;
import live.vopa.index.rank.fragment.RankingFriendDialogController;

/**
 * The rank friend dialogs' answers to their controller: kind 0 the paid change confirmed and kind
 * 1 the free change tip confirmed (both open the friend search), kind 2 a user picked in the
 * search (handed to the controller's pick callback, the view model's display-friend click).
 */
public final class FriendDialogListener implements Function0<Unit>, FeedCallback, UserActionCallback {
    public final RankingFriendDialogController controller;
    public final int kind;

    public FriendDialogListener(RankingFriendDialogController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        controller.showFriendSearchDialog();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        controller.showFriendSearchDialog();
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(CoreDialogUserUiModel user) {
        controller.onSearchQuery.invoke(user);
    }
}
