/*
 * Backs the hold-mic invite screen. Each request method starts a coroutine in the view model's
 * viewModelScope, which calls the room repository and reports through one of four state flows that
 * all start at false. filterUserList is a synchronous helper that drops users already seated,
 * reading the seat list from RoomManager. The coroutines are cancelled when this view model is
 * cleared.
 */
package live.vopa.room.mic.invitation;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.RoomUpWheatSeatBean;
import live.vopa.base.bean.RoomUpWheatSeatUserBean;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.room.RoomRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

/**
 * 邀请上麦
 */
public final class BaoWheatViewModel extends ViewModel {
    public Job job;
    public long lastUpdate;
    /**
     * Each view model instance creates its own repository.
     */
    public final RoomRepository repository = new RoomRepository();
    public final MutableStateFlow loadingState;
    public final MutableStateFlow applyState;
    public final MutableStateFlow seatListState;
    public final MutableStateFlow inviteState;

    public final void applySingerWheatNew(@NonNull String callerId, @NonNull String roomId) {
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new BaoWheatViewModel$applySingerWheatNew$1(this, callerId, roomId, null),
                3);
    }

    public final void roomSeatList(@NonNull String roomId) {
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new BaoWheatViewModel$roomSeatList$1(this, roomId, null),
                3);
    }

    /**
     * Loads page [page] of the room's online users matching [keyword]; each state goes to
     * loadingState. Without a room id nothing is requested.
     */
    public final void getRoomOnline(String roomId, int page, @NonNull String keyword) {
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new BaoWheatViewModel$getRoomOnline$1(this, roomId, page, keyword, null),
                3);
    }

    /**
     * The online users the hold-mic list offers: those not already on one of the room's seats
     * (RoomManager's latest seat list). Null entries are dropped.
     */
    @NonNull
    public final List<RoomUpWheatSeatUserBean> filterUserList(@NonNull List<RoomUpWheatSeatUserBean> users) {
        // The live seat list from RoomManager is preferred. Only when it holds no value does the
        // pit list's seats serve as the fallback. If both are absent, seats stays null and every
        // non-null user is kept.
        List<RoomUpWheatSeatBean> seats = RoomManager.INSTANCE.getSeatsUserInfo().getValue();
        if (seats == null && RoomManager.INSTANCE.getPitListNew() != null) {
            seats = RoomManager.INSTANCE.getPitListNew().getSeats();
        }
        ArrayList<RoomUpWheatSeatUserBean> result = new ArrayList<>();
        for (RoomUpWheatSeatUserBean user : users) {
            if (user == null) {
                continue;
            }
            boolean seated = false;
            // A user with a null or empty id is never matched, so such a user always passes
            // through to the result.
            if (seats != null && user.getId() != null && !user.getId().isEmpty()) {
                for (RoomUpWheatSeatBean seat : seats) {
                    // A seat matches either by its user_id or by the id of its nested user, and
                    // null seats are skipped. For example, user "42" is dropped if any seat has
                    // user_id "42" or user id "42".
                    if (seat != null && (user.getId().equals(seat.getUser_id())
                            || (seat.getUser() != null && user.getId().equals(seat.getUser().getId())))) {
                        seated = true;
                        // The search stops at the first matching seat, since one match is enough
                        // to exclude the user.
                        break;
                    }
                }
            }
            if (!seated) {
                result.add(user);
            }
        }
        // The result is a new list that keeps the input order, and the input list is not modified.
        return result;
    }

    public BaoWheatViewModel() {
        super();
        this.loadingState = HashUtils.mutableStateFlow(false);
        this.applyState = HashUtils.mutableStateFlow(false);
        this.seatListState = HashUtils.mutableStateFlow(false);
        this.inviteState = HashUtils.mutableStateFlow(false);
    }
}
