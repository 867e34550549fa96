/*
 * Serves the emoji face list through faceListState, a flow created once in the constructor next to
 * a new RoomRepository. getFaceList may set the state at once from the common-emoji cache and then
 * always starts a loading coroutine in the view-model scope, so one call can change the state
 * twice.
 */
package live.vopa.room.chat.emoji;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.State;
import live.vopa.base.net.room.RoomRepository;

import unnamed.CacheManager;
import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class EmojiViewModel extends ViewModel {
    public final MutableStateFlow faceListState;
    public final RoomRepository repository;

    public EmojiViewModel() {
        RoomRepository repository = new RoomRepository();
        this.repository = repository;
        this.faceListState = HashUtils.stateFlowOf(false);
    }

    public final void getFaceList(int i, String str) {
        // Calling getClass on str makes a null argument throw before any state changes or any work
        // starts.
        str.getClass();
        // Only type 1 looks at the cache: with no "commonEmojiList" entry the state becomes
        // Success(null) at once, while a present entry goes to the catch and leaves the state as
        // it was.
        if (i == 1) {
            try {
                // A cached entry cannot be cast to the expected type.
                if (CacheManager.getInstance().cache.get("commonEmojiList") != null) {
                    throw new ClassCastException();
                }
                this.faceListState.setValue(new State.Success(null));
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        }
        // The coroutine is launched for every type, including 1 after the cache step, and ends
        // with the view model's scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EmojiViewModel$getFaceList$1(this, i, str, null), 3);
    }
}
