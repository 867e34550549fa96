/*
 * Tracks the room entry loading timing in a LoadingState flow, so loading lasts at least 300 clock
 * units from its start. updateRemaining records a start time, works out what is left and, if
 * anything is, launches a waiting job that gets the remainder. cancelWaiting and onCleared handle
 * that job. Reads go through uiState, which wraps the same stateFlow that the updates write.
 */
package live.vopa.room.entry;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.d;
import kotlinx.coroutines.flow.g;

import unnamed.Action2;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingFlow;
import unnamed.Disposable2;
import unnamed.LoadingState;
import unnamed.StateFlowFactory;
import unnamed.SuspendAction;

public final class RoomEntryLoadingViewModel extends ViewModel {
    public final Action2 clock;
    public Disposable2 waitingJob;
    public final g stateFlow;
    public final DelegatingFlow uiState;
    public final SuspendAction waitAction;

    public RoomEntryLoadingViewModel() {
        Action2 objectFunction0 = RoomEntryLoadingViewModel$1.INSTANCE;
        SuspendAction suspendLambda = new RoomEntryLoadingViewModel$2(2, null);

        this.clock = objectFunction0;
        this.waitAction = suspendLambda;
        this.stateFlow = StateFlowFactory.create(new LoadingState(false, false, 0L));
        this.uiState = new DelegatingFlow(this.stateFlow);
    }

    public final void cancelWaiting() {
        // Calls g(null) on any pending job and forgets it before the state is rewritten.
        d dVar = this.waitingJob;
        if (dVar != null) {
            dVar.g(null);
        }

        this.waitingJob = null;

        // The retry loop writes a copy built with 0 and two false flags, and repeats if another
        // update lands first.
        g gVar = this.stateFlow;
        Object value;
        LoadingState loadingState;
        do {
            value = gVar.getValue();

            loadingState = (LoadingState) value;
            loadingState.getClass();

        } while (!gVar.g(value, LoadingState.copy$default(loadingState, 0L, false, false, 9)));
    }

    public final void updateRemaining(long j) {
        // Start time is j when 0 < j <= now, otherwise now, so a missing or future start counts as
        // starting now.
        long longValue = ((Number) this.clock.invoke()).longValue();

        Long l60 = null;
        if (j > 0 && j <= longValue) {
            l60 = Long.valueOf(j);
        }

        long longValue2 = l60 != null ? l60.longValue() : longValue;

        // A start time equal to the stored one returns early and leaves any running wait
        // untouched.
        if (((LoadingState) this.uiState.source.getValue()).startedAt == longValue2) {
            return;
        }

        d dVar = this.waitingJob;
        if (dVar != null) {
            dVar.g(null);
        }

        // Time still to wait before the minimum loading time of 300 has passed.
        long j10 = 300 - (longValue - longValue2);
        // With now 1000 and start 800, 200 has passed and 100 remains; with start 500, 500 has
        // passed and the result is clamped to 0.
        if (j10 < 0) {
            j10 = 0;
        }

        g gVar = this.stateFlow;
        Object value;
        LoadingState loadingState;
        do {
            value = gVar.getValue();

            loadingState = (LoadingState) value;
            loadingState.getClass();

        } while (!gVar.g(value, LoadingState.copy$default(loadingState, longValue2, true, j10 == 0, 8)));

        // Only a positive remainder launches a waiting job; when the minimum has already passed
        // the method ends here.
        if (j10 == 0) {
            return;
        }

        this.waitingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RoomEntryLoadingViewModel$startWaiting$2(this, j10, null), 3);
    }

    @Override
    public final void onCleared() {
        // The pending job gets g(null) before super.onCleared tears down the scope.
        d dVar = this.waitingJob;
        if (dVar != null) {
            dVar.g(null);
        }

        super.onCleared();
    }
}
