package live.vopa.room.mic.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.RoomQueueViewModel;

/** Coroutine body of QueueMicViewModel.inviteSeat (the host invites a user to a seat), launched on the view model's scope by its callers. */
public final class QueueMicViewModel$inviteSeat$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RoomQueueViewModel viewModel;
    private final String roomId;
    private final String userId;
    private final String seatNo;

    public QueueMicViewModel$inviteSeat$1(RoomQueueViewModel viewModel, String roomId, String userId, String seatNo, Continuation<?> unused) {
        this.viewModel = viewModel;
        this.roomId = roomId;
        this.userId = userId;
        this.seatNo = seatNo;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return QueueMicViewModelInviteSeatKt.inviteSeat(viewModel, roomId, userId, seatNo, continuation);
    }
}
