/*
 * Holds one room's paged blacklist and its load and removal state. Every write builds a new
 * BlacklistUpdate and swaps it into the shared state flow with a compare-and-set loop that retries
 * until no other write came in between. loadPage keeps at most one page job by cancelling loadJob.
 * refresh and loadMore choose the page and load type, and removeUser halts loading while a removal
 * is confirmed. After reset sets reachedEnd, no further loads or removals start.
 */
package live.vopa.room.settings.blacklist.presentation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.biz.room.settings.blacklist.RoomBlacklistRepository;
import live.vopa.core.common.paging.PageLoadType;
import live.vopa.core.ui.viewmodel.MviViewModel;

import unnamed.BlacklistItem;
import unnamed.BlacklistUpdate;
import unnamed.ClearBlacklistEffect;
import unnamed.ContactModel2;
import unnamed.CoroutineLauncher;
import unnamed.Equality;
import unnamed.ErrorState;
import unnamed.IdleState;
import unnamed.LoadState;
import live.vopa.core.common.paging.LoadingState;

public final class RoomBlacklistViewModel extends MviViewModel {
    public final RoomBlacklistRepository blacklistSource;
    public final String roomId;
    public Job loadJob;
    /**
     * Set only by reset and never cleared here; once true, loadPage and removeUser return at once,
     * and so do refresh and loadMore through loadPage.
     */
    public boolean reachedEnd;

    public RoomBlacklistViewModel(SavedStateHandle savedStateHandle) {
        super(new BlacklistUpdate(new ContactModel2(), null));
        savedStateHandle.getClass();
        // The roomId read from saved state may be null; the id the repository reports is written
        // back so a recreated instance reads the same value.
        this.blacklistSource = new RoomBlacklistRepository((String) savedStateHandle.get("roomId"));
        String roomId = this.blacklistSource.getRoomId();
        savedStateHandle.set("roomId", roomId);
        this.roomId = roomId;
    }

    public final void loadPage(int page, PageLoadType type) {
        if (this.reachedEnd) {
            return;
        }
        // If the repository no longer points at this room, the list is cleared instead of loaded.
        if (!this.blacklistSource.isCurrentRoom()) {
            reset();
            return;
        }
        Job job = this.loadJob;
        // The previous page job is cancelled so only the newest load keeps running.
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow stateFlow;
        Object current;
        BlacklistUpdate update;
        // Retries until the swap succeeds: the load state becomes LoadingState with this type, and
        // the rest is copied from the value just read.
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
            update = (BlacklistUpdate) current;
            update.getClass();
        } while (!stateFlow.compareAndSet(current, BlacklistUpdate.withState(update, ContactModel2.copy(update.state, null, new LoadingState(type), 7))));
        // Kept so the next loadPage or reset can cancel it.
        this.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RoomBlacklistViewModel$loadPage$2(this, page, type, null), 3);
    }

    public final void refresh() {
        MutableStateFlow stateFlow = this.state;
        // Skipped while a removal is pending, or when the load state already equals
        // LoadingState(REFRESH).
        if (((BlacklistUpdate) stateFlow.getValue()).removingUserId == null) {
            PageLoadType pageLoadType = PageLoadType.REFRESH;
            if (Equality.areEqual(((BlacklistUpdate) stateFlow.getValue()).state.loadState, new LoadingState(pageLoadType))) {
                return;
            }
            loadPage(1, pageLoadType);
        }
    }

    // Stops all further loading and tells the UI to clear the list
    public final void reset() {
        ContactModel2 contactModel2;
        // Runs only once, so the clear effect is sent only once.
        if (this.reachedEnd) {
            return;
        }
        this.reachedEnd = true;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;
        MutableStateFlow stateFlow;
        Object current;
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
            BlacklistUpdate update = (BlacklistUpdate) current;
            update.getClass();
            // The new update also drops removingUserId, and the load state goes to Idle.
            contactModel2 = ContactModel2.copy(update.state, null, IdleState.INSTANCE, 3);
        } while (!stateFlow.compareAndSet(current, new BlacklistUpdate(contactModel2, null)));
        sendEffect(ClearBlacklistEffect.INSTANCE);
    }

    // Marks a listed user as being removed and confirms the removal in the background
    public final void removeUser(String roomId, String userId) {
        // Ignored after reset, for another room, while another removal is pending, or when the
        // user is not among the current items.
        if (!this.reachedEnd && roomId.equals(this.roomId)) {
            MutableStateFlow stateFlow = this.state;
            if (((BlacklistUpdate) stateFlow.getValue()).removingUserId == null) {
                Iterable items = (Iterable) ((BlacklistUpdate) stateFlow.getValue()).state.items;
                // An empty collection skips everything; otherwise the loop returns if no item has
                // this userId and falls through on the first match.
                if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                    Iterator it = items.iterator();
                    do {
                        if (!it.hasNext()) {
                            return;
                        }
                    } while (!Equality.areEqual(((BlacklistItem) it.next()).userId, userId));
                    if (!this.blacklistSource.isCurrentRoom()) {
                        reset();
                        return;
                    }
                    LoadState loadState = ((BlacklistUpdate) stateFlow.getValue()).state.loadState;
                    LoadingState loadingState = loadState instanceof LoadingState ? (LoadingState) loadState : null;
                    // The type of a load in progress (null if none) and the previous load state
                    // are passed to the confirm job before the state is set to Idle.
                    PageLoadType pageLoadType = loadingState != null ? loadingState.type : null;
                    Job job = this.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Object current;
                    ContactModel2 contactModel2;
                    // Sets removingUserId, which blocks refresh, loadMore and another removeUser
                    // until it is cleared.
                    do {
                        current = stateFlow.getValue();
                        BlacklistUpdate update = (BlacklistUpdate) current;
                        update.getClass();
                        contactModel2 = ContactModel2.copy(update.state, null, IdleState.INSTANCE, 7);
                    } while (!stateFlow.compareAndSet(current, new BlacklistUpdate(contactModel2, userId)));
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RoomBlacklistViewModel$confirmRemoveUser$3(this, userId, pageLoadType, loadState, null), 3);
                }
            }
        }
    }

    // Loads the next page unless a load is running or the last failure came from a refresh
    public final void loadMore() {
        BlacklistUpdate update = (BlacklistUpdate) this.state.getValue();
        ContactModel2 contactModel2 = update.state;
        Integer nextPage = contactModel2.nextPage;
        if (nextPage != null) {
            int page = nextPage;
            // Needs no pending removal and hasMore; a null nextPage has already ended the call.
            if (update.removingUserId == null && contactModel2.hasMore) {
                LoadState loadState = contactModel2.loadState;
                if (!(loadState instanceof LoadingState)) {
                    ErrorState errorState = loadState instanceof ErrorState ? (ErrorState) loadState : null;
                    // Example: after a refresh failure (ErrorState with type REFRESH) nothing
                    // loads; after a load-more failure the same nextPage is tried again.
                    if ((errorState != null ? errorState.type : null) != PageLoadType.REFRESH) {
                        loadPage(page, PageLoadType.LOAD_MORE);
                    }
                }
            }
        }
    }
}
