/*
 * Drives the room administrators screen as an MVI view model. One state flow holds the mode, the
 * query, the paged candidate data, the manager capacity, two load states and the id of the user
 * being written; effects tell the UI to close. Candidate loads and manager loads each run in their
 * own job, and starting a new one cancels the previous one. A write cancels both loads and sets
 * writingUserId, and the loading entry points refuse to run while it is set. After close, the
 * closed flag turns every loading and writing entry point into a no-op.
 */
package live.vopa.room.settings.administrators;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.biz.room.settings.RoomAdministratorsRepository;
import live.vopa.core.common.paging.PageLoadType;
import live.vopa.core.ui.viewmodel.MviViewModel;

import unnamed.Action2;
import unnamed.ActionDispatcher2;
import unnamed.AdministratorState;
import java.util.Iterator;
import unnamed.ContactModel2;
import kotlin.collections.AbstractList;
import unnamed.Equality;
import unnamed.IdleLoadState;
import unnamed.LoadState;
import unnamed.LoadedState;
import live.vopa.core.common.paging.LoadingState;
import unnamed.CoroutineLauncher;
import kotlin.jvm.functions.Function1;

public final class RoomAdministratorsViewModel extends MviViewModel<AdministratorState, RoomAdministratorsContacts.Effect> {
    public final SavedStateHandle savedStateHandle;
    public final RoomAdministratorsRepository settingsRepository;
    public Job loadUsersJob;
    public Job loadManagersJob;
    /**
     * Set once by close and never cleared here; the loading and writing entry points check it
     * first.
     */
    public boolean closed;

    public RoomAdministratorsViewModel(SavedStateHandle savedStateHandle) {
        // The initial mode and query come from the saved state, so they survive process
        // recreation.
        super(initialState(savedStateHandle));
        this.savedStateHandle = savedStateHandle;
        this.settingsRepository = new RoomAdministratorsRepository((String) savedStateHandle.get("roomId"));
        // The session's room id is written back, so a recreated view model reads the same room id.
        savedStateHandle.set("roomId", this.settingsRepository.session.getRoomId());
    }

    private static AdministratorState initialState(SavedStateHandle savedStateHandle) {
        AbstractList entries = (AbstractList) RoomAdministratorsContacts.Mode.getEntries();
        entries.getClass();
        Iterator iterator = entries.listIterator(0);
        Object selectedMode = null;
        while (iterator.hasNext()) {
            Object mode = iterator.next();
            // The saved mode string is matched against enum names; for example, a saved
            // "CANDIDATES" selects that entry.
            if (Equality.isEqual(((RoomAdministratorsContacts.Mode) mode).name(), savedStateHandle.get("mode"))) {
                selectedMode = mode;
                break;
            }
        }
        // A missing or unrecognised mode falls back to CANDIDATES, and a missing query becomes an
        // empty string.
        if (selectedMode == null) {
            selectedMode = RoomAdministratorsContacts.Mode.CANDIDATES;
        }

        String queryState = (String) savedStateHandle.get("query");
        if (queryState == null) queryState = "";
        return new AdministratorState((RoomAdministratorsContacts.Mode) selectedMode,
                queryState,
                new ContactModel2(), null, IdleLoadState.INSTANCE, null);
    }

    public static final LoadState toRefreshState(RoomAdministratorsViewModel roomAdministratorsViewModel, LoadState loadState) {
        // A load still marked as in progress becomes a LoadedState of the same load type; any
        // other state passes through unchanged.
        if (loadState instanceof LoadingState) {
            return new LoadedState(((LoadingState) loadState).type, null);
        }
        return loadState;
    }

    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Both loads are cancelled before the state reset, so their in-flight work is asked to
        // stop.
        Job loadUserJob = this.loadUsersJob;
        if (loadUserJob != null) {
            loadUserJob.cancel(null);
        }
        Job loadManagerJob = this.loadManagersJob;
        if (loadManagerJob != null) {
            loadManagerJob.cancel(null);
        }
        MutableStateFlow stateFlow;
        Object capturedStateValue;
        AdministratorState currentState;
        AdministratorState newState;
        // The loop retries until compareAndSet succeeds, so a concurrent state update is not
        // overwritten. The new state puts the paging and managers load states back to idle.
        do {
            stateFlow = this.state;
            capturedStateValue = stateFlow.getValue();
            currentState = (AdministratorState) capturedStateValue;
            currentState.getClass();
            ContactModel2 paging = currentState.paging;
            IdleLoadState idle = IdleLoadState.INSTANCE;
            newState =
                    AdministratorState.copy(currentState, null, ContactModel2.copy(paging, null, idle, 3), null, idle, null, 11);
        } while (!stateFlow.compareAndSet(capturedStateValue, newState));
        // Because of the closed guard, this effect is sent only on the first close call.
        sendEffect(RoomAdministratorsContacts.Effect.Close.INSTANCE);
    }

    public final boolean isCandidatesMode() {
        return state.getValue().mode == RoomAdministratorsContacts.Mode.CANDIDATES;
    }

    public final void refreshIfNeeded() {
        if (this.closed) {
            return;
        }
        MutableStateFlow stateFlow = this.state;
        // A write in progress blocks automatic loads until writingUserId is cleared.
        if (((AdministratorState)stateFlow.getValue()).writingUserId != null) {
            return;
        }
        // Fetches only when the list has not loaded and its load state is idle, so repeated calls
        // do not restart a running load.
        if (!((AdministratorState)stateFlow.getValue()).paging.loaded && Equality.isEqual(((AdministratorState)stateFlow.getValue()).paging.loadState, IdleLoadState.INSTANCE)) {
            if (isCandidatesMode()) {
                loadUsers(1, PageLoadType.REFRESH);
            } else {
                loadManagers();
            }
        }
        // In candidates mode the manager list is needed to fill capacity, so it is fetched while
        // capacity is null and the managers load is idle. A first call can therefore start both
        // loads.
        if (isCandidatesMode() && ((AdministratorState)stateFlow.getValue()).capacity == null && Equality.isEqual(((AdministratorState)stateFlow.getValue()).managersLoadState, IdleLoadState.INSTANCE)) {
            loadManagers();
        }
    }

    public final void loadManagers() {
        if (this.closed) {
            return;
        }
        Job loadManagerTask = this.loadManagersJob;
        // Only the newest manager load is kept running.
        if (loadManagerTask != null) {
            loadManagerTask.cancel(null);
        }
        updateState((kotlin.jvm.functions.Function1) new ActionDispatcher2(this, 15));
        // The job is stored so that the next load, a write or close can cancel it.
        this.loadManagersJob = CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new RoomAdministratorsViewModel$loadManagers$2(this, null), 3);
    }

    public final void loadMore() {
        MutableStateFlow stateFlow = this.state;
        ContactModel2 pagingData = ((AdministratorState)stateFlow.getValue()).paging;
        if (this.closed || !isCandidatesMode() || ((AdministratorState)stateFlow.getValue()).writingUserId != null) {
            return;
        }
        // No page is requested while a load is running or after a LoadedState of type REFRESH. A
        // null nextPage means there are no more pages; for example, nextPage 3 loads page 3 as
        // LOAD_MORE.
        if ((!(pagingData.loadState instanceof LoadingState))) {
            LoadedState loadedState = pagingData.loadState instanceof LoadedState ? (LoadedState) pagingData.loadState : null;
            if ((loadedState != null ? loadedState.type : null) != PageLoadType.REFRESH) {
                Integer page = pagingData.nextPage;
                if (page != null) {
                    loadUsers(page, PageLoadType.LOAD_MORE);
                    return;
                }
                return;
            }
        }
    }

    public final void loadUsers(int page, PageLoadType loadTypeConstant) {
        if (this.closed) {
            return;
        }
        Job loadUsersTask = this.loadUsersJob;
        if (loadUsersTask != null) {
            loadUsersTask.cancel(null);
        }
        MutableStateFlow stateFlow = this.state;
        // The query is read before the state update and passed to the coroutine, so the request
        // uses the query as it was when the load started.
        Object query = ((AdministratorState)stateFlow.getValue()).query;

        Object capturedStateValue;
        AdministratorState currentState;
        // The loop marks the paging as loading with the requested type; refresh and loadMore check
        // this mark to avoid duplicate requests.
        do {
            capturedStateValue = stateFlow.getValue();
            currentState = (AdministratorState)capturedStateValue;
            currentState.getClass();
        } while (!stateFlow.compareAndSet(capturedStateValue, AdministratorState.copy(currentState, null,
                ContactModel2.copy(currentState.paging, null, new LoadingState(loadTypeConstant), 7), null, null, null, 59)));

        this.loadUsersJob = CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new RoomAdministratorsViewModel$loadUsers$2(this, page, (String) query, loadTypeConstant, null), 3);
    }

    public final void refresh() {
        if (this.closed) {
            return;
        }
        MutableStateFlow stateFlow = this.state;
        // A running refresh is detected by equality with LoadingState(REFRESH), so a running
        // LOAD_MORE does not block it; loadUsers then cancels that job.
        if (((AdministratorState)stateFlow.getValue()).writingUserId != null || Equality.isEqual(((AdministratorState)stateFlow.getValue()).paging.loadState, new LoadingState(PageLoadType.REFRESH))) {
            return;
        }
        // In candidates mode both the first page and the manager list reload; in the other mode
        // only the manager list does.
        if (isCandidatesMode()) {
            loadUsers(1, PageLoadType.REFRESH);
        }
        loadManagers();
    }

    public final void retry() {
        if (this.closed) {
            return;
        }
        MutableStateFlow stateFlow = this.state;
        if (((AdministratorState)stateFlow.getValue()).writingUserId != null) {
            return;
        }
        // Retry acts only when the paging load ended in a LoadedState. Outside candidates mode it
        // reloads the manager list; in candidates mode a REFRESH type reloads page 1, and any
        // other type goes through loadMore.
        LoadedState loadedPaging = ((AdministratorState)stateFlow.getValue()).paging.loadState instanceof LoadedState ? (LoadedState) ((AdministratorState)stateFlow.getValue()).paging.loadState : null;
        if (loadedPaging != null) {
            if (!isCandidatesMode()) {
                loadManagers();
            } else if (loadedPaging.type == PageLoadType.REFRESH) {
                loadUsers(1, PageLoadType.REFRESH);
            } else {
                loadMore();
            }
        }
        // In candidates mode a manager load that ended in a LoadedState is also redone, so
        // capacity is fetched again.
        if (!isCandidatesMode() || !(((AdministratorState)stateFlow.getValue()).managersLoadState instanceof LoadedState)) {
            return;
        }
        loadManagers();
    }

    public final void write(String targetUserId, Function1 updateContactCallback, Action2 onSuccessCallback) {
        if (this.closed) {
            return;
        }
        MutableStateFlow stateFlow = this.state;
        if (((AdministratorState)stateFlow.getValue()).writingUserId != null) {
            return;
        }
        // If the session no longer refers to this room, the screen closes instead of writing.
        if (!this.settingsRepository.session.isCurrentRoom()) {
            close();
            return;
        }
        // Both load states are captured before the reset below and handed to the write coroutine.
        LoadState paginationLoadState = ((AdministratorState)stateFlow.getValue()).paging.loadState;
        LoadState settingsLoadState = ((AdministratorState)stateFlow.getValue()).managersLoadState;

        // Running loads are cancelled so that they cannot change the state while the write is in
        // progress.
        Job loadUserTaskForWrite = this.loadUsersJob;
        if (loadUserTaskForWrite != null) {
            loadUserTaskForWrite.cancel(null);
        }
        Job loadManagerTaskForWrite = this.loadManagersJob;
        if (loadManagerTaskForWrite != null) {
            loadManagerTaskForWrite.cancel(null);
        }

        MutableStateFlow stateFlowForWrite = this.state;
        Object capturedStateValueForWrite;
        AdministratorState currentStateForWrite;
        // Setting writingUserId here is what blocks the other entry points; the same update resets
        // both load states to idle.
        do {
            capturedStateValueForWrite = stateFlowForWrite.getValue();
            currentStateForWrite = (AdministratorState)capturedStateValueForWrite;
            currentStateForWrite.getClass();
        } while (!stateFlowForWrite.compareAndSet(capturedStateValueForWrite, AdministratorState.copy(currentStateForWrite, null,
                ContactModel2.copy(currentStateForWrite.paging, null, IdleLoadState.INSTANCE, 7), null, IdleLoadState.INSTANCE, targetUserId, 11)));

        // The write job is not stored, so close and later loads do not cancel it.
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null,
                new RoomAdministratorsViewModel$write$2(updateContactCallback, this, onSuccessCallback, paginationLoadState, settingsLoadState, null), 3);
    }

    /**
     * The manager list's role buttons: sets userId's role (1 or 2) through write, so only one
     * change runs at a time; a success reloads the lists.
     */
    public final void setRole(String userId, int role) {
        write(userId, continuation -> RoomAdministratorsViewModelSetRoleKt.setRole(this, userId, role, (kotlin.coroutines.Continuation) continuation),
                () -> {
                    refresh();
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * The capability screen's check boxes: turns userId's capability on or off through write; a
     * success reloads the manager list.
     */
    public final void setCapability(String userId, live.vopa.biz.room.settings.RoomAdministratorCapability capability, boolean enabled) {
        write(userId, continuation -> RoomAdministratorsViewModelSetCapabilityKt.setCapability(this, userId, capability, enabled, (kotlin.coroutines.Continuation) continuation),
                () -> {
                    refresh();
                    return kotlin.Unit.INSTANCE;
                });
    }
}
