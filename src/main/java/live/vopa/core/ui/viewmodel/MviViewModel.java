package live.vopa.core.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppUtils2;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingFlow;
import unnamed.ImageLoader;
import kotlin.Lazy;
import unnamed.ModeDispatcher;
import unnamed.ResultCallback;
import unnamed.StateFlowFactory;
import unnamed.d70;

/**
 * Holds screen state in a MutableStateFlow exposed as uiState, and sends one-off effects through a
 * channel exposed as effects.
 */
public abstract class MviViewModel extends ViewModel {

    public final MutableStateFlow state;
    public final DelegatingFlow uiState;
    public final Channel effectChannel;
    public final d70 effects;
    public final Lazy scopedTasks;

    public MviViewModel(Object initialState) {
        // Keyed task tracking is created on first use. LazyThreadSafetyMode.NONE adds no locking,
        // so that first access must not race between threads.
        this.scopedTasks = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                () -> new ScopedTasks(ViewModelKt.getViewModelScope(MviViewModel.this))
        );
        this.state = StateFlowFactory.create(initialState);
        this.uiState = new DelegatingFlow(state);
        this.effectChannel = AppUtils2.createChannel(-2, 6, null);
        this.effects = new d70(effectChannel);
    }

    /**
     * Retries until the swap succeeds, so the reducer may run more than once when writers contend.
     * It should compute from oldState alone, with no side effects.
     */
    public final void updateState(ResultCallback reducer) {
        MutableStateFlow s = state;
        while (true) {
            Object oldState = s.getValue();
            Object newState = reducer.invoke(oldState);
            // Fails when another writer changed the state after it was read. The loop then reduces
            // the fresh value again.
            if (s.compareAndSet(oldState, newState)) {
                return;
            }
        }
    }

    public final void sendEffect(Object effect) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new MviViewModel$sendEffect$1(this, effect, null), 3);
    }

    /**
     * Cancels any task still running under the same key and starts block in its place.
     */
    public final void launchLatest(Enum key, ImageLoader block) {
        ((ScopedTasks) scopedTasks.getValue()).launch(key, true, block);
    }

    public final void launchRequest(Enum key, ResultCallback block, ResultCallback onSuccess,
                                    ImageLoader onStart, ImageLoader onError, MviViewModel$RequestPolicy policy) {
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
                ModeDispatcher.unexpectedBranch();
                break;
        }
    }

    /**
     * Uses IF_IDLE, so a call made while the key's previous request is still running is dropped.
     */
    public static void launchIfIdle(MviViewModel viewModel, Enum key, ResultCallback block,
                                    ResultCallback onSuccess, ImageLoader onStart, ImageLoader onError) {
        viewModel.launchRequest(key, block, onSuccess, onStart, onError, MviViewModel$RequestPolicy.IF_IDLE);
    }
}
