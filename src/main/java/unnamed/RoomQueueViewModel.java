package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Map;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import live.vopa.base.bean.room.queue.QueueBean;
import live.vopa.base.bean.room.queue.SeatMicBean;
import live.vopa.base.net.room.RoomRepository;
import live.vopa.base.net.room.queue.RoomQueueRepository;
import live.vopa.room.mic.queue.QueueMicViewModel$queryAudienceMicWheatList$1;
import live.vopa.room.mic.queue.SeatActionResult;
import live.vopa.room.mic.queue.SeatActionState;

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
    /**
     * Seat actions (maps keyed by Contents.JSON_KEY_*): this view model runs the agree and invite
     * requests they ask for; its states go to musicFlow.
     */
    public final MutableSharedFlow<Map<?, ?>> rtcFlow;
    /** The states of the seat requests run from rtcFlow. */
    public final MutableSharedFlow<SeatActionState<SeatActionResult>> musicFlow;
    /** The states of taking a user off a seat. */
    public final MutableSharedFlow<SeatActionState<Object>> giftFlow;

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
        // Buffered, so the seat picker's tryEmit is not dropped while a request runs.
        this.rtcFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        this.musicFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        this.giftFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new RoomQueueViewModel$rtcFlow$1(this, null), 3);
    }

    /** Loads the mic queue, filtered by the keyword, into eventFlow (the queue screens call it outside a coroutine). */
    public final void queryAudienceMicWheatList(String roomId, String keyword) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new QueueMicViewModel$queryAudienceMicWheatList$1(this, roomId, keyword, null), 3);
    }
}
