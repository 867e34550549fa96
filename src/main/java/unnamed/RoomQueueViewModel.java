package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import live.vopa.base.bean.room.queue.QueueBean;
import live.vopa.base.bean.room.queue.SeatMicBean;
import live.vopa.base.net.room.RoomRepository;
import live.vopa.base.net.room.queue.RoomQueueRepository;
import live.vopa.room.mic.queue.QueueMicViewModel$queryAudienceMicWheatList$1;

/**
 * Each instance creates its own repositories. Each of the four flow fields comes from its own
 * factory call with the arguments (0, 7).
 */
public final class RoomQueueViewModel extends ViewModel {
    public final RoomQueueRepository queueRepository;
    public final RoomRepository roomRepository;
    public final MutableSharedFlow<Object> fourthFlow;
    public final MutableSharedFlow<SeatMicBean> seatFlow;
    public final MutableSharedFlow<QueueBean> eventFlow;
    public final MutableSharedFlow<SeatMicBean> thirdFlow;

    public RoomQueueViewModel() {
        RoomQueueRepository queueRepository = new RoomQueueRepository();
        this.queueRepository = queueRepository;
        RoomRepository roomRepository = new RoomRepository();
        this.roomRepository = roomRepository;
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.seatFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.thirdFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.fourthFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    /** Loads the mic queue, filtered by the keyword, into eventFlow (the queue screens call it outside a coroutine). */
    public final void queryAudienceMicWheatList(String roomId, String keyword) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new QueueMicViewModel$queryAudienceMicWheatList$1(this, roomId, keyword, null), 3);
    }
}
