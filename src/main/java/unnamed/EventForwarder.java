/*
 * Adapts item clicks to a handler by passing the event and position to its handle method
 * unchanged.
 */
package unnamed;

public final class EventForwarder implements ItemClickListener {

    public final CancellableContinuation handler;

    public EventForwarder(CancellableContinuation handler) {

        this.handler = handler;

    }

    @Override
    public final void onItemClick(Event2 event, int position) {
        handler.handle(event, position);
    }
}
