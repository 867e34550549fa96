/*
 * Keeps at most one home-page load running at a time. If the job in loadJob is still active,
 * getHomePage emits a signal on eventFlow and starts nothing. Otherwise it launches a new load,
 * registers a completion callback and stores the job for the next call to check.
 */
package live.vopa.index.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.State;
import live.vopa.base.net.index.IndexRepository;

import unnamed.CpCallback;
import unnamed.StateFlowFactory;
import kotlin.Unit;

public final class HomeViewModel extends ViewModel {
    public final IndexRepository repository = new IndexRepository();

    public final MutableStateFlow state = StateFlowFactory.mutableStateFlow(new State.Init());

    /**
     * No replay and one extra buffer slot. With a collector present, one signal can wait, and a
     * tryEmit made while the slot is full returns false instead of suspending. getHomePage ignores
     * that result.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public final SharedFlow eventFlow = FlowKt.asSharedFlow(events);

    public Job loadJob;

    public final void getHomePage(boolean refresh) {
        Job job = loadJob;
        // A finished or cancelled job counts as idle, so a new load starts and the refresh flag is
        // passed on only in that case.
        if (job != null && job.isActive()) {
            events.tryEmit(Unit.INSTANCE);
        } else {
            Job launched = IndexLaunches.launchGetHomePage(this, refresh);
            // The handler is registered before loadJob is set; if the job has already completed,
            // the handler runs at once.
            launched.invokeOnCompletion((Function1) new CpCallback(this, 26));
            loadJob = launched;
        }
    }
}
