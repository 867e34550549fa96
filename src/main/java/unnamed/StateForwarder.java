package unnamed;

import live.vopa.base.net.State;
import live.vopa.game.crystal.vm.CrystalGameViewModel;

/**
 * Forwards each emitted State to one view model holder picked by index. Indexes 0 to 7 are fixed,
 * and any other index goes to buyState.
 */
public final class StateForwarder implements ValueEmitter {
    public final int index;
    public final CrystalGameViewModel viewModel;

    public StateForwarder(CrystalGameViewModel crystalGameViewModel, int index) {
        this.index = index;
        this.viewModel = crystalGameViewModel;
    }

    @Override
    public final Object emit(Object obj, FlowContinuation continuation) {
        // Always returns UnitValue.INSTANCE once the state is handed on.
        Object result = UnitValue.INSTANCE;
        CrystalGameViewModel crystalGameViewModel = this.viewModel;
        State state;
        switch (this.index) {
            case 0:
                // A value that is not a State throws ClassCastException.
                state = (State) obj;
                crystalGameViewModel.lotteryPrizeGoods.h(state);
                break;
            case 1:
                state = (State) obj;
                crystalGameViewModel.lotteryGoods.h(state);
                break;
            case 2:
                state = (State) obj;
                crystalGameViewModel.lotteryHelpTips.h(state);
                break;
            case 3:
                state = (State) obj;
                crystalGameViewModel.notifyInfo.h(state);
                break;
            case 4:
                state = (State) obj;
                crystalGameViewModel.buyPrice.h(state);
                break;
            case 5:
                state = (State) obj;
                crystalGameViewModel.userCrystalInfo.h(state);
                break;
            case 6:
                state = (State) obj;
                crystalGameViewModel.recordList.h(state);
                break;
            case 7:
                state = (State) obj;
                crystalGameViewModel.rankList.h(state);
                break;
            default:
                state = (State) obj;
                crystalGameViewModel.buyState.h(state);
                break;
        }
        return result;
    }
}
