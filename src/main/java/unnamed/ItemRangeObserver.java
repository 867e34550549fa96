package unnamed;

/**
 * Subclasses must implement the abstract callbacks. Range-change and state callbacks default to
 * doing nothing.
 */
public abstract class ItemRangeObserver {

    /**
     * The payload variant forwards here, so overriding this one covers both.
     */
    public void onItemRangeChanged(int positionStart, int itemCount) {}

    public abstract void onChanged();


    /**
     * Forwards to {@link #onItemRangeChanged(int, int)}, ignoring the payload.
     */
    public void onItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        onItemRangeChanged(positionStart, itemCount);
    }

    public void onStateChanged() {}

    /**
     * @param positionStart Index of the first item inserted.
     * @param itemCount Number of items inserted.
     */
    public abstract void onItemRangeInserted(int positionStart, int itemCount);


    public abstract void onItemRangeRemoved(int positionStart, int itemCount);


    public abstract void onItemRangeMoved(int fromPosition, int toPosition);
}
