/*
 * Holds room-screen state as flows and turns each public request into a coroutine launched in
 * viewModelScope, so the work is cancelled when the view model is cleared. The request bodies live
 * in their coroutine classes, which receive this view model and the caller's arguments. Two
 * requests return early for non-managers, and password updates keep their job in applyJob so that
 * a new call can check the previous one. The balance flow is written only through setBalance,
 * which normalises the amount text.
 */
package live.vopa.room.session.legacy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.base.net.index.IndexRepository;
import live.vopa.base.net.pk.PKRepository;
import live.vopa.base.net.room.RoomRepository;
import live.vopa.base.net.user.UserRepository;

import unnamed.AmountFlow;
import unnamed.AppUtils2;
import unnamed.Balance;
import unnamed.Disposable2;
import unnamed.ObjectFactory2;
import unnamed.StateFlowFactory;
import unnamed.StateFlows;
import unnamed.StringUtils;
import unnamed.n05;

public final class RoomViewModel extends ViewModel {
    public Disposable2 applyJob;
    public final RoomRepository roomRepository = new RoomRepository();

    public final MutableStateFlow requestState;
    public final MutableStateFlow operationState;
    public final MutableStateFlow roomOnlineState;
    public final MutableStateFlow passwordState;
    public final kotlinx.coroutines.channels.a amountChannel;
    public final AmountFlow amountFlow;
    public final kotlinx.coroutines.flow.g loadingState;
    public final MutableStateFlow resultState;
    public final kotlinx.coroutines.flow.g balanceState;

    public RoomViewModel() {
        new UserRepository();
        new IndexRepository();
        new PKRepository();
        // Each State flow here starts as Loading(false), which is what observers see before any
        // request finishes.
        this.requestState = StateFlowFactory.create(new State.Loading<>(false));
        StateFlowFactory.create(new State.Loading<>(false));
        StateFlowFactory.create(new State.Loading<>(false));
        StateFlowFactory.create(new State.Loading<>(false));
        this.operationState = StateFlowFactory.create(new State.Loading<>(false));
        new MutableLiveData<>(Boolean.FALSE);
        this.roomOnlineState = StateFlows.of(false);
        this.passwordState = StateFlows.of(false);
        // amountFlow is built over this channel.
        this.amountChannel = AppUtils2.createChannel(-2, 6, null);
        this.amountFlow = new AmountFlow(amountChannel);
        this.loadingState = StateFlows.of(false);
        StateFlowFactory.create(new State.Loading<>(false));
        this.resultState = StateFlowFactory.create(new State.Loading<>(false));
        kotlin.a.a(new ObjectFactory2(13));
        kotlin.a.a(new ObjectFactory2(14));
        kotlin.a.a(new ObjectFactory2(15));
        // The balance starts with an empty amount; after any setBalance call it is never empty,
        // because null or blank input becomes "0.0".
        this.balanceState = StateFlowFactory.create(new Balance(""));
    }

    public final void applyRowWheat(String first, String second) {
        n05.m(ViewModelKt.getViewModelScope(this), null, null, new RoomViewModel$applyRowWheat$1(this, first, second, null), 3);
    }

    public final void closePit(String first, String second, Integer value) {
        // Non-managers are dropped silently: no coroutine is launched and no state changes, so the
        // UI gets no feedback.
        if (!RoomManager.isManager()) {
            return;
        }
        n05.m(ViewModelKt.getViewModelScope(this), null, null, new RoomViewModel$closePit$1(this, first, second, value, null), 3);
    }

    public final void getRoomOnline(String first, String second) {
        n05.m(ViewModelKt.getViewModelScope(this), null, null, new RoomViewModel$getRoomOnline$1(this, first, second, null), 3);
    }

    public final void managerApplyWheat(String first, String second) {
        n05.m(ViewModelKt.getViewModelScope(this), null, null, new RoomViewModel$managerApplyWheat$1(this, first, second, null), 3);
    }

    public final void roomUserShutUp(String first, String second, Integer value) {
        // As in closePit, nothing is launched when the current user is not a manager.
        if (!RoomManager.isManager()) {
            return;
        }
        n05.m(ViewModelKt.getViewModelScope(this), null, null, new RoomViewModel$roomUserShutUp$1(this, first, second, value, null), 3);
    }

    public final void updatePassword(String first, String second) {
        Job job = this.applyJob;
        // Ignore the request while a previous update is still running
        if (job != null && job.a()) {
            return;
        }
        // Keeping the launched job lets the next call check whether this one is still running.
        this.applyJob = n05.m(ViewModelKt.getViewModelScope(this), null, null, new RoomViewModel$updatePassword$1(this, first, second, null), 3);
    }

    public final void setBalance(String amount) {
        kotlinx.coroutines.flow.g flow = this.balanceState;
        Balance balance = (Balance) flow.getValue();
        // Fallback for null or blank input; for example null or "  " gives "0.0", while "12.50" is
        // kept as it is.
        String text = "0.0";
        if (amount != null) {
            if (StringUtils.isBlank(amount)) {
                amount = null;
            }
            if (amount != null) {
                text = amount;
            }
        }
        // The getClass calls only act as null checks, throwing NullPointerException if the current
        // value or the flow is null.
        balance.getClass();
        Balance newBalance = new Balance(text);
        flow.getClass();
        flow.i(null, newBalance);
    }
}
