package unnamed;

/**
 * Pairs a mutex with a use counter that starts at 0.
 */
public final class MutexState {

    public final LockHandle mutex = new kotlinx.coroutines.sync.a();
    public int useCount = 0;
}
