/*
 * Implements a Kotlin Continuation whose behaviour depends only on the kind set at construction.
 * Kind 0 rejects context lookups and resumption with an IllegalStateException. Any other kind
 * reports the empty coroutine context and drops resumed results. The two shared instances built in
 * the static block cover both cases, so callers can reuse them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

public final class CompletedContinuation implements Continuation {
    public static final CompletedContinuation alreadyCompleted;
    public static final CompletedContinuation emptyContinuation;
    public final int kind;

    static {
        int i = 0;
        int i2 = 1;
        alreadyCompleted = new CompletedContinuation(i);
        emptyContinuation = new CompletedContinuation(i2);
    }

    public CompletedContinuation(int i) {
        this.kind = i;
    }

    private final void ignore(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        int i = this.kind;
        // Only kind 0 gets the fixed message; other kinds fall back to Object's
        // class-name-and-hash string.
        if (i != 0) {
            return super.toString();
        }
        return "This continuation is already complete";
    }
}
