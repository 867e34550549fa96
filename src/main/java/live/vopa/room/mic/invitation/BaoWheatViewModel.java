package live.vopa.room.mic.invitation;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.room.RoomRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

/**
 * 邀请上麦
 */
public final class BaoWheatViewModel extends ViewModel {
    public Job job;
    public long lastUpdate;
    public final RoomRepository repository = new RoomRepository();
    public final MutableStateFlow loadingState;
    public final MutableStateFlow applyState;
    public final MutableStateFlow seatListState;
    public final MutableStateFlow inviteState;

    /**
     * The request runs in viewModelScope, so it is cancelled when this view model is cleared
     * instead of outliving the screen.
     */
    public final void applySingerWheatNew(@NonNull String callerId, @NonNull String roomId) {
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new BaoWheatViewModel$applySingerWheatNew$1(this, callerId, roomId, null),
                3);
    }

    /**
     * Like applySingerWheatNew, this is bound to viewModelScope and stops when the view model is
     * cleared.
     */
    public final void roomSeatList(@NonNull String roomId) {
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new BaoWheatViewModel$roomSeatList$1(this, roomId, null),
                3);
    }

    /**
     * All four state flows start at false before any request has run.
     */
    public BaoWheatViewModel() {
        super();
        this.loadingState = HashUtils.mutableStateFlow(false);
        this.applyState = HashUtils.mutableStateFlow(false);
        this.seatListState = HashUtils.mutableStateFlow(false);
        this.inviteState = HashUtils.mutableStateFlow(false);
    }
}
