/*
 * Flow collector that copies each network State it receives into the view model's
 * rankInvisibleUpdateState, keeping the same state kind. On success it reduces the response to the
 * rank-invisible integer, falling back to the default given at construction.
 */
package unnamed;

import live.vopa.base.bean.password.RankInvisibleBean;
import live.vopa.base.net.State;
import live.vopa.me.viewmodel.MeViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RankInvisibleCollector implements FlowCollector {
    public final MeViewModel viewModel;
    public final int defaultRank;

    public RankInvisibleCollector(MeViewModel meViewModel, int i) {
        this.viewModel = meViewModel;
        this.defaultRank = i;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State state = (State) value;
        MutableStateFlow rankInvisibleState = this.viewModel.rankInvisibleUpdateState;
        State newState;
        if (state instanceof State.Loading) {
            newState = new State.Loading(((State.Loading) state).getShow());
        } else if (state instanceof State.Success) {
            RankInvisibleBean rankInvisibleBean = (RankInvisibleBean) ((State.Success) state).getData();
            // A null body and a null field both fall back; with defaultRank 1, a success carrying
            // null becomes Success(1).
            Integer rankInvisible = rankInvisibleBean != null ? rankInvisibleBean.getRankInvisible() : null;
            newState = new State.Success(new Integer(rankInvisible != null ? rankInvisible.intValue() : this.defaultRank));
        } else if (state instanceof State.Error) {
            newState = new State.Error(((State.Error) state).getE());
        } else {
            // An unknown State subtype reports an unmatched branch and, if that returns, leaves
            // the state flow unchanged.
            if (!(state instanceof State.Init)) {
                KotlinErrors.noWhenBranchMatched();
                return null;
            }
            newState = new State.Init();
        }
        // Replaces the current value unconditionally.
        rankInvisibleState.setValue(newState);
        // Returning Unit means emit finishes without suspending.
        return Unit.INSTANCE;
    }
}
