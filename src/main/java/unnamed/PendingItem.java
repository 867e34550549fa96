package unnamed;

/** An entry waiting in an ItemQueue; TaskRunnable2 (case 24) marks it cancelled when it drops it. */
public final class PendingItem {
    public volatile boolean cancelled;
}
