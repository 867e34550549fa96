/*
 * Backs a room profile screen with three repositories, a set of MutableStateFlow fields and one
 * lazily created flow. The boolean flags start false, and the State flows start as
 * State.Loading(false). Each public action method launches its own coroutine block in
 * viewModelScope and passes it the ViewModel and its arguments. Requests still running are
 * cancelled when the ViewModel is cleared.
 */
package live.vopa.room.profile.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.base.net.base.BaseRepository;
import live.vopa.base.net.room.RoomRepository;
import live.vopa.base.net.user.UserRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;


import unnamed.StateFlowFactory;

public final class UserInfoViewModel extends ViewModel {
    /**
     * Each ViewModel instance creates its own repository objects rather than receiving them from
     * outside.
     */
    public final RoomRepository roomRepository = new RoomRepository();
    public final BaseRepository baseRepository = new BaseRepository();
    public final UserRepository userRepository = new UserRepository();
    /**
     * Boolean flags are created with false; the State-typed fields assigned in the constructor
     * start as Loading(false).
     */
    public final MutableStateFlow firstFlag = HashUtils.createFlow(false);
    public final MutableStateFlow secondFlag = HashUtils.createFlow(false);
    public final MutableStateFlow thirdFlag = HashUtils.createFlow(false);
    public final MutableStateFlow firstState;
    public final MutableStateFlow fourthFlag;
    public final MutableStateFlow secondState;
    public final MutableStateFlow fifthFlag;
    public final MutableStateFlow sixthFlag;
    public final MutableStateFlow thirdState;
    public final MutableStateFlow seventhFlag;
    public final MutableStateFlow fourthState;
    public final kotlin.Lazy lazyValue;

    public UserInfoViewModel() {
        StateFlowFactory.create(new State.Loading<>(false));
        firstState = StateFlowFactory.create(new State.Loading<>(false));
        fourthFlag = HashUtils.createFlow(false);
        StateFlowFactory.create(new State.Loading<>(false));
        StateFlowFactory.create(new State.Loading<>(false));
        secondState = StateFlowFactory.create(new State.Loading<>(false));
        fifthFlag = HashUtils.createFlow(false);
        sixthFlag = HashUtils.createFlow(false);
        StateFlowFactory.create(new State.Loading<>(false));
        thirdState = StateFlowFactory.create(new State.Loading<>(false));
        seventhFlag = HashUtils.createFlow(false);
        StateFlowFactory.create(new State.Loading<>(false));
        fourthState = StateFlowFactory.create(new State.Loading<>(false));
        // The flow is built on the first read of lazyValue, and kotlin.LazyKt.lazy with a lambda
        // guards that first build across threads.
        lazyValue = kotlin.LazyKt.lazy(() -> StateFlowFactory.create(false)); // ObjectFactory2 case 29: a lazy StateFlow(false)
        StateFlowFactory.create(new State.Loading<>(false));
    }

    public final void baoDownWheat(String roomId, String userId, String token) {
        // Returns at once; the request runs in viewModelScope and stops if the ViewModel is
        // cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$baoDownWheat$1(this, roomId, userId, token, null), 3);
    }

    public final void changeMyWheat(String name, String roomId, String targetRoomId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$changeMyWheat$1(this, name, roomId, targetRoomId, null), 3);
    }

    public final void downSingerWheatNew(String roomId, String userId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$downSingerWheatNew$1(this, roomId, userId, null), 3);
    }

    public final void downUserWheat(String roomId, String userId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$downUserWheat$1(this, roomId, userId, null), 3);
    }

    public final void follow(int type, String userId) {
        // The block takes userId before type, the reverse of this method's parameter order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$follow$1(this, userId, type, null), 3);
    }

    public final void friendList() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$friendList$1(this, null), 3);
    }

    public final void getRoomUserInfo(String roomId, String userId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$getRoomUserInfo$1(this, roomId, userId, null), 3);
    }

    public final void kickOut(String roomNumber, String targetUserId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$kickOut$1(this, roomNumber, targetUserId, null), 3);
    }

    public final void roomUserShutUp(String roomId, String userId, Integer num) {
        // Non-managers return at once without launching anything, so none of the flows change for
        // them.
        if (!RoomManager.isManager()) {
            return;
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$roomUserShutUp$1(this, roomId, userId, num, null), 3);
    }

    public final void searchMyFriend(String keyword) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$searchMyFriend$1(this, keyword, null), 3);
    }

    public final void setRoomBanned(int type, String roomId, String userId) {
        // The block takes roomId and userId first and type last, unlike this method's parameter
        // order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$setRoomBanned$1(this, roomId, userId, type, null), 3);
    }

    public final void userShareUserRoom(String userId) {
        // Like every action method here, it only launches the block and returns without waiting
        // for a result.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserInfoViewModel$userShareUserRoom$1(this, userId, null), 3);
    }
}
