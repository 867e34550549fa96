/*
 * Function that passes a GiftRecord argument, plus the owner session's key and the session itself,
 * to PushCounterStore.updateEntry and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchingInvoker implements Function1 {
    public final int kind;
    public final SessionInfo owner;

    public SwitchingInvoker(SessionInfo owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object adapter) {
        // Kind 0 and every other kind run the same steps with the same arguments, so the result
        // does not depend on kind.
        switch (this.kind) {
            case 0: {
                // The argument must be a GiftRecord, or this cast throws ClassCastException.
                GiftRecord record = (GiftRecord) adapter;
                SessionInfo owner = this.owner;
                PushCounterStore store = PushCounterStore.INSTANCE;
                return PushCounterStore.updateEntry(record, owner.key, owner);
            }

            default: {
                GiftRecord e = (GiftRecord) adapter;
                SessionInfo owner = this.owner;
                PushCounterStore store = PushCounterStore.INSTANCE;
                return PushCounterStore.updateEntry(e, owner.key, owner);
            }
        }
    }
}
