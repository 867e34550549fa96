/*
 * Pairs an unlocked coroutine Mutex with a use count starting at zero.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutexState {

    public final Mutex mutex = MutexKt.Mutex(false);
    public int useCount = 0;
}
