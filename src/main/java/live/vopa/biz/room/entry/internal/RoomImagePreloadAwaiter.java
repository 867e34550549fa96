package live.vopa.biz.room.entry.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.BackgroundDispatcher;
import unnamed.CoroutineBuilders;
import unnamed.DispatcherHolder;
import unnamed.MainDispatcherHolder;
import unnamed.MainThreadDispatcher;
import unnamed.PreloadRequest;
import unnamed.PreloadScope;
import unnamed.SuspendContinuation;
import unnamed.UnitResult;

public abstract class RoomImagePreloadAwaiter {

    /**
     * Runs the preload wait on the immediate main dispatcher and completes once it is done.
     */
    public static Object awaitRoomImagePreload(PreloadRequest request, PreloadScope scope,
                                               SuspendContinuation continuation) {
        BackgroundDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        MainThreadDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        // The block runs on the immediate main dispatcher, so UI work in it stays on the main
        // thread.
        Object result = CoroutineBuilders.withContext(mainDispatcher.immediate,
                new RoomImagePreloadRequestKt$awaitRoomImagePreload$2(mainDispatcher, request, scope, null),
                continuation);
        // The suspension marker must be passed up so the caller suspends. Otherwise the block's
        // result is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }
}
