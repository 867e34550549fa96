/*
 * Loads hot rooms so that only the most recent request keeps running; isLoading holds a State
 * starting at Init.
 */
package live.vopa.index.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.State;
import live.vopa.base.net.index.IndexRepository;

import unnamed.HashUtils;

public final class RecommendRoomListViewModel extends ViewModel {

    public final IndexRepository repository = new IndexRepository();

    public final MutableStateFlow isLoading = HashUtils.stateFlowOf(new State.Init());

    public Job loadJob;

    public final void getHotRooms(Integer num, String str) {
        Job jobRoot = loadJob;
        // Cancelling a job that has already completed has no effect, so the only check needed is
        // for null.
        if (jobRoot != null) {
            // Cancel the previous request before starting a new one
            jobRoot.cancel(null);
        }
        // The arguments are passed to launchGetHotRooms as (str, num), the reverse of this
        // method's parameter order. The job is stored so the next call can cancel it.
        Job launched = IndexLaunches.launchGetHotRooms(this, str, num);
        loadJob = launched;
    }
}
