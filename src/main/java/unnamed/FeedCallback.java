package unnamed;

/** A callback handed the value of a confirmed dialog action (CpActionHandler kind 9). */
public interface FeedCallback {
    Object invoke(Object value);
}
