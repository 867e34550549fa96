/*
 * Removes a stored callback from its owner's handler when disposed, so a posted callback that has
 * not run yet is cancelled.
 */
package unnamed;

public final class CallbackDisposable implements hg1 {
    public final HandlerExecutor owner;
    public final ub6 callback;

    public CallbackDisposable(HandlerExecutor handlerExecutor, ub6 callback) {
        this.owner = handlerExecutor;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        ub6 callback = this.callback;
        this.owner.handler.removeCallbacks(callback);
    }
}
