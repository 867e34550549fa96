package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shared scope whose context is always the empty coroutine context.
 */
public final class EmptyCoroutineScope implements CoroutineContextOwner {
    public static final EmptyCoroutineScope instance = new EmptyCoroutineScope();

    @Override
    public final CoroutineContextRef getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
