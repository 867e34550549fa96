package unnamed;

/** A listener of numbered events that can be released. */
public interface ReleasableObserver {
    void release();

    void onEventReceived(int eventId, Object eventData);
}
