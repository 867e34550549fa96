package live.vopa.room.settings.background;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.State;
import live.vopa.base.net.base.BaseRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;
import kotlin.jvm.functions.Function1;

public final class RoomBackgroundViewModel extends ViewModel {
    public Job latestJob;

    public long requestSeq;

    public Job editJob;
    public final BaseRepository repository = new BaseRepository();
    /** The list and save requests' latest network States (Init before the first). */
    public final MutableStateFlow isLoading = HashUtils.stateOf(new State.Init<>());
    public final MutableStateFlow isSaving = HashUtils.stateOf(new State.Init<>());
    /** The latest list request's answer (LatestRequestCollector drops older ones). */
    public final MutableStateFlow backgroundList = HashUtils.stateOf(null);

    // Cancels the running request and launches the new one tagged with its sequence number
    public final void launchLatestRequest(Function1 request) {
        // The counter is raised before each launch, and the launched block gets its own id. For
        // example, two quick calls launch ids 1 and 2, and requestSeq ends at 2.
        long requestId = this.requestSeq + 1;
        this.requestSeq = requestId;
        Job jobRef = this.latestJob;
        if (jobRef != null) {
            jobRef.cancel(null);
        }
        // latestJob always holds the job from the most recent call.
        this.latestJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new LatestBackgroundRequest(this, requestId, request).invoke(continuation), 3);
    }
}
