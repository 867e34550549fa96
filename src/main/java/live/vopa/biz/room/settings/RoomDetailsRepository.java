/*
 * Keeps a settings session for one room id and saves one text field of that room. The save work
 * runs as a suspending block on the holder's shared dispatcher, and its result comes back through
 * the caller's continuation.
 */
package live.vopa.biz.room.settings;

import kotlin.coroutines.Continuation;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherDefaults;
import unnamed.DispatcherHolder;
import unnamed.LazyInitializer;
import unnamed.LazyValue;

public final class RoomDetailsRepository {

    public final RoomSettingsSession store;

    public final LazyValue lazyValue;

    public RoomDetailsRepository(String roomId) {
        this.store = new RoomSettingsSession(roomId);
        this.lazyValue = kotlin.a.a(new LazyInitializer(21));
    }

    /**
     * Suspends the caller while the save block, which receives the value, this repository and the
     * field, runs on DispatcherHolder's dispatcher.
     */
    public final Object save(RoomTextField field, String value, Continuation continuation) {
        DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        return CoroutineLauncher.withContext(
                DispatcherHolder.INSTANCE.dispatcher,
                new RoomDetailsRepository$save$2(null, value, this, field),
                continuation
        );
    }
}
