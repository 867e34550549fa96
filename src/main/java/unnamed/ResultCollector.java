package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import live.vopa.base.net.State;
import live.vopa.mall.viewmodel.GiftFriendViewModel;

/**
 * Publishes the gift-a-friend view model's request states: kind 0 the purchase for the friend
 * (loading), kind 1 the coin balance (balanceState), kinds 2 to 4 a search among friends, follows
 * or fans (gifting, the list the screen shows).
 */
public final class ResultCollector implements FlowCollector<State> {
    public final GiftFriendViewModel viewModel;
    public final int kind;

    public ResultCollector(GiftFriendViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(State state, Continuation continuation) {
        switch (kind) {
            case 0:
                viewModel.loading.setValue(state);
                break;
            case 1:
                viewModel.balanceState.setValue(state);
                break;
            default:
                viewModel.gifting.setValue(state);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
