/*
 * Reacts only to emitted Loading states, passing their show flag to the fragment's showLoading. It
 * ignores all other states and returns Unit immediately.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.me.MineFragment;
import kotlin.coroutines.Continuation;

public final class LoadingStateCollector3 implements ValueEmitter {
    public final MineFragment fragment;

    public LoadingStateCollector3(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Loading) {
            this.fragment.showLoading(((State.Loading) state).getShow());
        }
        return Unit.INSTANCE;
    }
}
