/*
 * Passes each emitted State to one of four holders on a RoomViewModel, chosen by the kind fixed at
 * construction. Kind 0 sets the loading state, 1 the shut-up state, 2 the wheat-request state, and
 * any other value the manager-wheat state. Each call returns Unit.INSTANCE and leaves the
 * continuation unused.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.room.session.legacy.RoomViewModel;
import kotlin.coroutines.Continuation;

public final class StateCollector6 implements ValueEmitter {

    public final RoomViewModel legacySession;
    public final int kind;

    public StateCollector6(RoomViewModel legacySession, int kind) {
        this.kind = kind;
        this.legacySession = legacySession;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Throws ClassCastException when the emitted value is not a State; every branch
                // below casts the same way.
                State state = (State) obj;

                legacySession.getLoadingState().setValue(state);

                var x = Unit.INSTANCE;
                return x;
            }
            case 1: {
                var state1 = (State) obj;

                legacySession.getShutUpState().setValue(state1);

                return Unit.INSTANCE;
            }
            case 2: {
                var state2 = (State) obj;

                legacySession.getWheatRequestState().setValue(state2);

                return Unit.INSTANCE;
            }
            default: {
                var state3 = (State) obj;

                legacySession.getManagerWheatState().setValue(state3);

                return Unit.INSTANCE;
            }
        }
    }
}
