package live.vopa.room.mic.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.RoomQueueViewModel;

/** Coroutine body of QueueMicViewModel.audienceApplyMicWheat (the audience member joins the mic queue), launched on the view model's scope by its callers. */
public final class QueueMicViewModel$audienceApplyMicWheat$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RoomQueueViewModel viewModel;
    private final String roomId;

    public QueueMicViewModel$audienceApplyMicWheat$1(RoomQueueViewModel viewModel, String roomId, Continuation<?> unused) {
        this.viewModel = viewModel;
        this.roomId = roomId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return QueueMicViewModelAudienceApplyMicWheatKt.audienceApplyMicWheat(viewModel, roomId, continuation);
    }
}
