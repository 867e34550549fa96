package live.vopa.biz.room.entry.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class RoomImagePreloadAwaiter {

    /**
     * Runs the preload wait on the immediate main dispatcher and completes once it is done.
     */
    public static Object awaitRoomImagePreload(Function0 request, Function0 scope,
                                               Continuation continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The block runs on the immediate main dispatcher, so UI work in it stays on the main
        // thread.
        // ImagePreloads runs request (the Glide preload) there, and scope clears it if cancelled.
        Object result = ImagePreloads.INSTANCE.awaitPreload(request, scope, continuation);
        // The suspension marker must be passed up so the caller suspends. Otherwise the block's
        // result is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
