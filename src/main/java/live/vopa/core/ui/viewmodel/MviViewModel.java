/*
 * Holds one screen's state in a MutableStateFlow that observers see through a read-only uiState,
 * and sends one-shot effects through a channel that is read as a flow. State changes go through
 * updateState, which retries a compare-and-set until a reducer's result is stored. Background work
 * is keyed by an enum and run by a ScopedTasks instance tied to viewModelScope, so launchRequest
 * can either drop or restart work for a key that is already running.
 */
package live.vopa.core.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.channels.ChannelKt;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import unnamed.StateFlowFactory;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class MviViewModel<S, E> extends ViewModel {

    public final MutableStateFlow<S> state;
    public final StateFlow<S> uiState;
    public final Channel<E> effectChannel;
    public final Flow<E> effects;
    /**
     * Created without locking on the first launchLatest or launchRequest call, and bound to
     * viewModelScope so every keyed task ends with the ViewModel.
     */
    public final Lazy scopedTasks;

    public MviViewModel(S initialState) {
        this.scopedTasks = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                () -> new ScopedTasks(ViewModelKt.getViewModelScope(MviViewModel.this))
        );
        this.state = StateFlowFactory.create(initialState);
        this.uiState = FlowKt.asStateFlow(state);
        // -2 is the library's BUFFERED capacity: senders only suspend once the default buffer is
        // full, and effects are never dropped.
        this.effectChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.effects = FlowKt.receiveAsFlow(effectChannel);
    }

    /**
     * If another writer changes the state between getValue and compareAndSet, the swap fails and
     * the reducer runs again on the newer value, so a reducer may be called several times and must
     * not have side effects.
     */
    public final void updateState(Function1<S, S> reducer) {
        MutableStateFlow<S> s = state;
        while (true) {
            S oldState = s.getValue();
            S newState = reducer.invoke(oldState);
            if (s.compareAndSet(oldState, newState)) {
                return;
            }
        }
    }

    /**
     * Delivery runs in a coroutine on viewModelScope, so a full effect buffer suspends that
     * coroutine, not the caller.
     */
    public final void sendEffect(E effect) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new MviViewModel$sendEffect$1(this, effect, null), 3);
    }

    /**
     * Passing true cancels any job still running for the key and starts the new block in its
     * place.
     */
    public final void launchLatest(Enum key, Function2 block) {
        ((ScopedTasks) scopedTasks.getValue()).launch(key, true, block);
    }

    public final void launchRequest(Enum key, Function1 block, Function2 onSuccess,
                                    Function1 onStart, Function2 onError, MviViewModel$RequestPolicy policy) {
        // The request block and its callbacks are wrapped into one task; the policy below only
        // decides how that task is scheduled.
        MviViewModel$launchRequest$block$1 taskBlock =
                new MviViewModel$launchRequest$block$1(this, onSuccess, block, onError, onStart, null);

        // 0: skip while a request for the key is still running; 1: cancel it and start again
        switch (policy.ordinal()) {
            case 0:
                ((ScopedTasks) this.scopedTasks.getValue()).launch(key, false, taskBlock);
                break;
            case 1:
                launchLatest(key, taskBlock);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Shortcut that always uses IF_IDLE, so a call is dropped while a request with the same key is
     * still running.
     */
    public static void launchIfIdle(MviViewModel viewModel, Enum key, Function1 block,
                                    Function2 onSuccess, Function1 onStart, Function2 onError) {
        viewModel.launchRequest(key, block, onSuccess, onStart, onError, MviViewModel$RequestPolicy.IF_IDLE);
    }
}
