/*
 * Takes each State from a rank-visibility setting request and mirrors it into the
 * RankingListViewModel. Each UI change rebuilds the current value of the view model's StateFlow
 * with RankUiState.copy$default. Loading passes its show flag into the UI state. Success stores
 * the new invisibility in AuthSession and the UI state, then sends a toast. Error passes false in
 * the position Loading uses and sends an error toast. A suspension marker from the effect channel
 * is returned to the caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.StateFlowImpl;

import live.vopa.base.net.State;
import live.vopa.index.R$string;
import live.vopa.index.rank.bean.RankInvisibleResponse;
import live.vopa.index.rank.viewmodel.RankingListViewModel;

public final class RankSettingStateCollector implements ValueCollector {
   public final RankingListViewModel viewModel;
   /**
    * Fallback passed to toIntOrDefault when the response or its rankInvisible value is null.
    */
   public final int rankKind;

   public RankSettingStateCollector(RankingListViewModel viewModel, int rankKind) {
      this.viewModel = viewModel;
      this.rankKind = rankKind;
   }

   @Override
   public final Object emit(Object value, CoroutineContinuation continuation) {
      State state = (State)value;
      if (state instanceof State.Loading) {
         StateFlowImpl stateFlow = this.viewModel.stateFlow;
         stateFlow.updateState(null, RankUiState.copy$default((RankUiState)stateFlow.getValue(), false, false, false, false, 0, 0, null, false, null, null, null, null, 0, 0, 0, false, false, false, false, false, null, 0, ((State.Loading)state).getShow(), 4194303));
         return UnitValue.INSTANCE;
      } else {
         if (state instanceof State.Success) {
            RankingListViewModel viewModel = this.viewModel;
            int rankKind = this.rankKind;
            State.Success success = (State.Success)state;
            RankInvisibleResponse data = (RankInvisibleResponse)success.getData();
            Long rankInvisible = null;
            if (data != null) {
               rankInvisible = data.getRankInvisible();
            }

            // rankKind is overwritten with the response value or kept as the fallback.
            rankKind = RankingListViewModel.toIntOrDefault(rankInvisible, rankKind);
            int invisible;
            // Only 1 maps to invisible 1 and hidden true; any other value, such as 0, gives
            // invisible 2 and hidden false.
            if (rankKind == 1) {
               invisible = 1;
            } else {
               invisible = 2;
            }

            AuthSession.setRankInvisible(invisible);
            StateFlowImpl stateFlow = viewModel.stateFlow;
            boolean hidden = invisible == 1;

            stateFlow.updateState(null, RankUiState.copy$default((RankUiState)stateFlow.getValue(), false, false, false, false, 0, 0, null, false, null, null, null, null, 0, 0, 0, false, false, false, hidden, false, null, 0, false, 3932159));
            Transformer effectChannel = viewModel.effectChannel;
            String msg = success.getMsg();
            // The server message is shown when present; a null or empty one falls back to the
            // localized success text.
            if (StringUtils.isNullOrEmpty(msg)) {
               msg = CoroutineLauncher.getString(R$string.rank_setting_success);
            }

            msg.getClass();
            Object result = effectChannel.transform(continuation, new ToastEffect(msg));
            // Returning the suspension marker lets the coroutine resume once the effect is
            // delivered; otherwise Unit is returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return UnitValue.INSTANCE;
         } else {
            if (state instanceof State.Error) {
               RankingListViewModel viewModel = this.viewModel;
               StateFlowImpl stateFlow = viewModel.stateFlow;
               stateFlow.updateState(null, RankUiState.copy$default((RankUiState)stateFlow.getValue(), false, false, false, false, 0, 0, null, false, null, null, null, null, 0, 0, 0, false, false, false, false, false, null, 0, false, 4194303));
               Transformer effectChannel = viewModel.effectChannel;
               String message = ((State.Error)state).getE().getMessage();
               // A null exception message falls back to the localized failure text.
               if (message == null) {
                  message = CoroutineLauncher.getString(R$string.rank_setting_failed);
               }

               message.getClass();
               Object result = effectChannel.transform(continuation, new ToastEffect(message));
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            }

            // Any state other than Loading, Success or Error leaves the view model unchanged.
            return UnitValue.INSTANCE;
         }
      }
   }
}
