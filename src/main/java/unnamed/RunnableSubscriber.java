/*
 * Adapts a Runnable to SelectionListener. Only removeItem acts, running the runnable on each call;
 * the other callbacks are ignored.
 */
package unnamed;

public final class RunnableSubscriber implements SelectionListener {
    public final Runnable runnable;

    public RunnableSubscriber(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void addItem(Subscription subscription) {
    }

    @Override
    public final void clearItems() {
    }

    @Override
    public final void removeItem(Subscription subscription) {
        this.runnable.run();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void updateItem(Subscription subscription) {
    }
}
