package unnamed;

/**
 * An item with a priority; SortComparator kind 3 puts higher priority first.
 */
public final class PriorityItem {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
