/*
 * Shared collector that forwards the waiting count from each successful room response to
 * RoomManager; other states are ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import live.vopa.base.bean.RoomUpWheatResp;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import kotlin.coroutines.Continuation;

public final class WheatWaitCountCollector implements ValueEmitter {
    public static final WheatWaitCountCollector INSTANCE = new WheatWaitCountCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State result = (State) obj;
        if (result instanceof State.Success) {
            MutableLiveData<Integer> wheatWaitCountChanged = RoomManager.INSTANCE.getWheatWaitCountChanged();
            RoomUpWheatResp roomUpWheatResp = (RoomUpWheatResp) ((State.Success) result).getData();
            // A null payload posts null. postValue hands the value to the main thread, and if
            // several posts arrive before it is delivered, only the last one reaches observers.
            wheatWaitCountChanged.postValue(roomUpWheatResp != null ? roomUpWheatResp.getCount() : null);
        }
        return kj6.a;
    }
}
