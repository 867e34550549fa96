package live.vopa.room.mic.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.RoomQueueViewModel;

/** Coroutine body of QueueMicViewModel.audienceCancelMicWheat (the audience member leaves the mic queue), launched on the view model's scope by its callers. */
public final class QueueMicViewModel$audienceCancelMicWheat$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RoomQueueViewModel viewModel;
    private final String roomId;

    public QueueMicViewModel$audienceCancelMicWheat$1(RoomQueueViewModel viewModel, String roomId, Continuation<?> unused) {
        this.viewModel = viewModel;
        this.roomId = roomId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return QueueMicViewModelAudienceCancelMicWheatKt.audienceCancelMicWheat(viewModel, roomId, continuation);
    }
}
