/*
 * Collects privacy load states for the ranking list. Only a successful load that carries data does
 * anything: it stores the user's rank-invisible value in AuthSession and copies the new privacy
 * fields into the view model's ranking UI state, and any other state leaves both unchanged.
 */
package unnamed;

import live.vopa.base.bean.password.PrivacyBean;
import live.vopa.base.net.State;
import live.vopa.index.rank.viewmodel.RankingListViewModel;

public final class RankPrivacyCollector implements ValueEmitter {
    public final RankingListViewModel viewModel;

    public RankPrivacyCollector(RankingListViewModel rankingListViewModel) {
        this.viewModel = rankingListViewModel;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        State status = (State) obj;
        if (status instanceof State.Success) {
            PrivacyBean data = (PrivacyBean) ((State.Success) status).getData();
            RankingListViewModel rankingListViewModel = this.viewModel;
            if (data != null) {
                // Only a rankInvisible of exactly 1 maps to 1; any other value, such as 0, maps to
                // 2, and the flag passed to the copy below is userRange == 1.
                int userRange = data.getRankInvisible() == 1 ? 1 : 2;
                AuthSession.setRankInvisible(userRange);
                kotlinx.coroutines.flow.g stateFlow = rankingListViewModel.stateFlow;
                // The copy starts from the flow's current value and is handed to stateFlow.i; the
                // invisible flag, availability (getRankInvisibleAvailable() == 1), VIP tip and
                // required VIP level all come from data.
                stateFlow.i(null, RankingUiState.copy((RankingUiState) stateFlow.getValue(), false, false, false, false, 0, 0, null, false, null, null, null, null, 0, 0, 0, false, false, false, userRange == 1, data.getRankInvisibleAvailable() == 1, data.getRankInvisibleVipTip(), data.getRankInvisibleRequiredVipLevel(), false, 4456447));
            }
        }
        return UnitValue.INSTANCE;
    }
}
