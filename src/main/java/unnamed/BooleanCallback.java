/*
 * Delivers one boolean to a PlayerEventListener based on kind: kind 0 calls onValueChanged, and
 * any other kind calls onStateChanged.
 */
package unnamed;

public final class BooleanCallback implements ListenerEvent {
    public final int kind;
    public final boolean value;

    public BooleanCallback(boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 0) {
            ((PlayerEventListener) listener).onValueChanged(value);
        } else {
            ((PlayerEventListener) listener).onStateChanged(value);
        }
    }
}
