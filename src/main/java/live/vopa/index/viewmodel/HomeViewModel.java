package live.vopa.index.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.f;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.State;
import live.vopa.base.net.index.IndexRepository;

import unnamed.ActionDispatcher3;
import unnamed.CommonHelper;
import unnamed.CoroutineLauncher;
import unnamed.FlowListAdapter;
import unnamed.JobHandle;
import unnamed.StateFlowFactory;
import unnamed.Unit;

public final class HomeViewModel extends ViewModel {
    public final IndexRepository repository = new IndexRepository();

    public final MutableStateFlow state = StateFlowFactory.mutableStateFlow(new State.Init());

    public final f events = CommonHelper.createSharedFlowWithDefaults(1, 5);

    public final FlowListAdapter eventFlow = new FlowListAdapter(events);

    public JobHandle loadJob;

    public final void getHomePage(boolean refresh) {
        kotlinx.coroutines.d job = loadJob;
        // While a load job exists and reports a(), no second request starts; a Unit is emitted on
        // events instead, so callers get a signal rather than a duplicate load.
        if (job != null && job.a()) {
            events.o(Unit.INSTANCE);
        } else {
            JobHandle launched = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new HomeViewModel$getHomePage$1(this, refresh, null), 3);
            launched.invokeOnCompletion(new ActionDispatcher3(this, 26));
            // Stored so the next call can check the running job.
            loadJob = launched;
        }
    }
}
