/*
 * Launches the room-creation, name-auth and room-label requests in the view model scope, so
 * clearing the view model cancels any that are still running. The three loading flags start false,
 * and the two repositories are created once per view model.
 */
package live.vopa.me.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.base.BaseRepository;
import live.vopa.base.net.room.RoomRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class CreateRoomViewModel extends ViewModel {
    public final RoomRepository roomRepository = new RoomRepository();
    public final BaseRepository baseRepository = new BaseRepository();

    public final kotlinx.coroutines.flow.MutableStateFlow addRoomLoading = HashUtils.MutableStateFlow(false);

    public final kotlinx.coroutines.flow.MutableStateFlow nameAuthLoading = HashUtils.MutableStateFlow(false);

    public final kotlinx.coroutines.flow.MutableStateFlow roomLabelLoading = HashUtils.MutableStateFlow(false);

    /**
     * The five strings go to the coroutine unchecked. Nothing guards against repeats, so two calls
     * start two concurrent requests.
     */
    public final void addUserRoom(String name, String title, String cover, String invite, String pwd) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CreateRoomViewModel$addUserRoom$1(this, name, title, cover, invite, pwd, null), 3);
    }

    /**
     * Each call starts a new coroutine that shares the repositories and flags above.
     */
    public final void getNameAuthResult() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CreateRoomViewModel$getNameAuthResult$1(this, null), 3);
    }

    public final void getRoomLabelList() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CreateRoomViewModel$getRoomLabelList$1(this, null), 3);
    }
}
