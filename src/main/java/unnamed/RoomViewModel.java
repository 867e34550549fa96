package unnamed;

import androidx.lifecycle.ViewModel;

import live.vopa.base.net.room.RoomRepository;

/**
 * Holds the room repository and two state flows.
 */
public final class RoomViewModel extends ViewModel {
    public final RoomRepository repository = new RoomRepository();
    /**
     * Both flows start false.
     */
    public final kotlinx.coroutines.flow.g loadingFlow = IntHashUtils.createStateFlow((Boolean) false);
    public final kotlinx.coroutines.flow.g refreshingFlow = IntHashUtils.createStateFlow((Boolean) false);
}
