/*
 * Abstract SelectionListener whose item and refresh callbacks do nothing, so a subclass can
 * override just some of them.
 */
package unnamed;

public abstract class SimpleTransitionListener implements SelectionListener {
    @Override
    public void addItem(le6 item) {
    }

    @Override
    public void clearItems() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void removeItem(le6 item) {
    }

    @Override
    public void updateItem(le6 item) {
    }
}
