/*
 * Callback for changes to Subscription items. Its two default methods forward onItemAdded to
 * addItem and onItemRemoved to removeItem, so implementers supply only the five abstract methods.
 */
package unnamed;

public interface SelectionListener {
    void addItem(Subscription item);

    void clearItems();

    void removeItem(Subscription item);

    void updateItem(Subscription item);

    void refresh();

    default void onItemAdded(Subscription item) {
        addItem(item);
    }

    default void onItemRemoved(Subscription item) {
        removeItem(item);
    }
}
