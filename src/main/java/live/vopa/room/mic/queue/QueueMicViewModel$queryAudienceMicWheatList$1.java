/*
 * Captures one mic queue query's arguments when built, and when the coroutine runs hands them,
 * with its continuation, to a top-level function that does the work.
 */
package live.vopa.room.mic.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.RoomQueueViewModel;

/** Coroutine body of QueueMicViewModel.queryAudienceMicWheatList (loads the mic queue list), launched on the view model's scope by its callers. */
public final class QueueMicViewModel$queryAudienceMicWheatList$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RoomQueueViewModel viewModel;
    private final String roomId;
    private final String cursor;

    public QueueMicViewModel$queryAudienceMicWheatList$1(RoomQueueViewModel viewModel, String roomId, String cursor, Continuation<?> unused) {
        this.viewModel = viewModel;
        this.roomId = roomId;
        this.cursor = cursor;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns whatever that function returns, so its suspension or result passes straight
        // through; the scope argument goes unused.
        return QueueMicViewModelQueryAudienceMicWheatListKt.queryAudienceMicWheatList(viewModel, roomId, cursor, continuation);
    }
}
