package unnamed;

/**
 * One keyed entry made by a CallbackHolder: the key, its value and the value's kind (0 a Long,
 * 1 a Boolean).
 */
public final class PrefEntry {
    public final CallbackHolder holder;
    public final String key;
    public final Object value;
    public final int kind;

    public PrefEntry(CallbackHolder holder, String key, Object value, int kind) {
        this.holder = holder;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }
}
