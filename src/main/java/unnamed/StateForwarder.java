/*
 * Collects values for a CrystalGameViewModel and stores each one in the state holder chosen by
 * index: 0 to 7 each name a field, and any other index writes buyState. Every value is cast to
 * State, so another type raises ClassCastException. emit returns UnitValue.INSTANCE directly,
 * without suspending.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.game.crystal.vm.CrystalGameViewModel;

public final class StateForwarder implements ValueEmitter {
    public final int index;
    public final CrystalGameViewModel viewModel;

    public StateForwarder(CrystalGameViewModel crystalGameViewModel, int index) {
        this.index = index;
        this.viewModel = crystalGameViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The returned value is a shared singleton, the same for every index.
        Object result = UnitValue.INSTANCE;
        CrystalGameViewModel crystalGameViewModel = this.viewModel;
        State state;
        switch (this.index) {
            case 0:
                // Index 0 feeds lotteryPrizeGoods; the index never changes after construction, so
                // one forwarder always writes the same holder.
                state = (State) obj;
                crystalGameViewModel.lotteryPrizeGoods.setValue(state);
                break;
            case 1:
                state = (State) obj;
                crystalGameViewModel.lotteryGoods.setValue(state);
                break;
            case 2:
                state = (State) obj;
                crystalGameViewModel.lotteryHelpTips.setValue(state);
                break;
            case 3:
                state = (State) obj;
                crystalGameViewModel.notifyInfo.setValue(state);
                break;
            case 4:
                state = (State) obj;
                crystalGameViewModel.buyPrice.setValue(state);
                break;
            case 5:
                state = (State) obj;
                crystalGameViewModel.userCrystalInfo.setValue(state);
                break;
            case 6:
                state = (State) obj;
                crystalGameViewModel.recordList.setValue(state);
                break;
            case 7:
                state = (State) obj;
                crystalGameViewModel.rankList.setValue(state);
                break;
            // Index 8 or any other value, including negative ones, lands here.
            default:
                state = (State) obj;
                crystalGameViewModel.buyState.setValue(state);
                break;
        }
        return result;
    }
}
