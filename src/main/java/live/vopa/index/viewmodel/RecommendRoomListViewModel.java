package live.vopa.index.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.index.IndexRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;
import unnamed.JobHandle;

public final class RecommendRoomListViewModel extends ViewModel {

    public final IndexRepository repository = new IndexRepository();

    public final MutableStateFlow isLoading = HashUtils.stateFlowOf(false);

    public JobHandle loadJob;

    /**
     * Only the most recent request is kept. Note that the launched block receives str before num.
     */
    public final void getHotRooms(Integer num, String str) {
        kotlinx.coroutines.d jobRoot = loadJob;
        if (jobRoot != null) {
            // Cancel the previous request before starting a new one
            jobRoot.g(null);
        }
        JobHandle launched = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RecommendRoomListViewModel$getHotRooms$1(this, str, num, null), 3);
        // Kept so the next call can reach this job before launching another.
        loadJob = launched;
    }
}
