/*
 * Flow collector that forwards each emitted State to one of the holder's two state fields: kind 0
 * to secondaryState and any other kind to primaryState. It never suspends and returns kj6.a at
 * once.
 */
package unnamed;

import live.vopa.base.net.State;
import kotlin.coroutines.Continuation;

public final class StateCollector3 implements i22 {
    public final int kind;
    public final StateHolder holder;

    public StateCollector3(StateHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        int kind = this.kind;
        kj6 unit = kj6.a;
        StateHolder holder = this.holder;
        switch (kind) {
            case 0: {
                State state = (State) value;
                holder.secondaryState.h(state);
                return unit;
            }
            default: {
                State state = (State) value;
                holder.primaryState.h(state);
                return unit;
            }
        }
    }
}
