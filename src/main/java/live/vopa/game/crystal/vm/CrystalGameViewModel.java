/*
 * Backs a crystal game screen with ten public MutableStateFlow fields, each created through
 * StateFlowFactory with State.Init as its first value. Each public method only launches a
 * coroutine in the ViewModel's viewModelScope and returns at once. The coroutine is handed this
 * instance plus any arguments, and nothing is returned to the caller. Because the scope belongs to
 * the ViewModel, work still running is cancelled when the ViewModel is cleared.
 */
package live.vopa.game.crystal.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.State;

import unnamed.CoroutineLauncher;
import unnamed.Lock;
import unnamed.StateFlowFactory;

/**
 * Every flow starts as State.Init, so an observer that reads a flow before anything else is
 * written to it sees that marker rather than null.
 */
public final class CrystalGameViewModel extends ViewModel {

    public final Lock lock = new Lock();

    public final MutableStateFlow crystalInfo = StateFlowFactory.create(new State.Init<>());

    public final MutableStateFlow buyPrice = StateFlowFactory.create(new State.Init<>());

    public final MutableStateFlow buyState;

    public final MutableStateFlow userCrystalInfo;

    public final MutableStateFlow lotteryGoods;

    public final MutableStateFlow lotteryPrizeGoods;

    public final MutableStateFlow lotteryHelpTips;

    public final MutableStateFlow recordList;

    public final MutableStateFlow rankList;

    public final MutableStateFlow notifyInfo;

    /**
     * The field initializers for crystalInfo and buyPrice run before this body, so all ten flows
     * exist once construction ends. The remaining final fields must each be assigned exactly once
     * here.
     */
    public CrystalGameViewModel() {
        // two flows are created here without being stored
        StateFlowFactory.create(new State.Init<>());
        StateFlowFactory.create(new State.Init<>());
        buyState = StateFlowFactory.create(new State.Init<>());
        userCrystalInfo = StateFlowFactory.create(new State.Init<>());
        lotteryGoods = StateFlowFactory.create(new State.Init<>());
        lotteryPrizeGoods = StateFlowFactory.create(new State.Init<>());
        lotteryHelpTips = StateFlowFactory.create(new State.Init<>());
        recordList = StateFlowFactory.create(new State.Init<>());
        rankList = StateFlowFactory.create(new State.Init<>());
        notifyInfo = StateFlowFactory.create(new State.Init<>());
    }

    /**
     * num is captured by the coroutine block together with this ViewModel. Two calls launch two
     * independent coroutines, and nothing here deduplicates or serializes them.
     */
    public final void buyCrystal(int num) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$buyCrystal$1(this, num, null), 3);
    }

    public final void buyCrystalPrice() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$buyCrystalPrice$1(this, null), 3);
    }

    public final void getCrystalInfo() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$getCrystalInfo$1(this, null), 3);
    }

    /**
     * page is forwarded unchanged; there is no range check here, so zero or negative values reach
     * the coroutine block as given.
     */
    public final void getCrystalLotteryGoods(int page) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$getCrystalLotteryGoods$1(this, page, null), 3);
    }

    public final void getCrystalLotteryHelpTips() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$getCrystalLotteryHelpTips$1(this, null), 3);
    }

    public final void getCrystalLotteryPrizeGoods() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$getCrystalLotteryPrizeGoods$1(this, null), 3);
    }

    public final void getCrystalNotifyInfo() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$getCrystalNotifyInfo$1(this, null), 3);
    }

    public final void getCrystalRankList() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$getCrystalRankList$1(this, null), 3);
    }

    /**
     * Both page and gameCode are forwarded as given; a null gameCode is not rejected at this
     * point.
     */
    public final void getCrystalRecordList(int page, String gameCode) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$getCrystalRecordList$1(this, page, gameCode, null), 3);
    }

    public final void getUserCrystalInfo() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CrystalGameViewModel$getUserCrystalInfo$1(this, null), 3);
    }
}
