/*
 * Ignores both event arguments and has the owner's proxy handler dispatch code 22.
 */
package unnamed;

public final class ErrorHandler implements EventCallback {
    public final EventOwner owner;

    public ErrorHandler(EventOwner owner) {
        this.owner = owner;
    }

    @Override // unnamed.EventCallback
    public final void onEvent(BaseComponent eventComponent, Timeline2 currentPos) {
        ((HostProxy) this.owner.proxy).handler.dispatch(22);
    }
}
