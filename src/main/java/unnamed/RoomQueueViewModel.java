package unnamed;

import androidx.lifecycle.ViewModel;

import live.vopa.base.net.room.RoomRepository;
import live.vopa.base.net.room.queue.RoomQueueRepository;

/**
 * Each instance creates its own repositories. Each of the four flow fields comes from its own
 * factory call with the arguments (0, 7).
 */
public final class RoomQueueViewModel extends ViewModel {
    public final RoomQueueRepository queueRepository;
    public final RoomRepository roomRepository;
    public final kotlinx.coroutines.flow.f fourthFlow;
    public final kotlinx.coroutines.flow.f firstFlow;
    public final kotlinx.coroutines.flow.f secondFlow;
    public final kotlinx.coroutines.flow.f thirdFlow;

    public RoomQueueViewModel() {
        RoomQueueRepository queueRepository = new RoomQueueRepository();
        this.queueRepository = queueRepository;
        RoomRepository roomRepository = new RoomRepository();
        this.roomRepository = roomRepository;
        CommonHelper.createSharedFlowWithDefaults(0, 7);
        this.firstFlow = CommonHelper.createSharedFlowWithDefaults(0, 7);
        this.secondFlow = CommonHelper.createSharedFlowWithDefaults(0, 7);
        this.thirdFlow = CommonHelper.createSharedFlowWithDefaults(0, 7);
        this.fourthFlow = CommonHelper.createSharedFlowWithDefaults(0, 7);
    }
}
