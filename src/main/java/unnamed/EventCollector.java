/*
 * Receives values from coroutine flows and folds each one into a view model's state flow; kind
 * picks the branch. Kind 0 takes a request State for a room setting on RoomManagerViewModel and
 * acts only if the room in the UI state still has the roomId carried in payload. Every other kind
 * takes a UserActionEvent on RoomOwnerInfoViewModel, where payload is a user id and flag decides
 * the blacklist outcome. Each branch returns Unit, or calls throwNoWhenBranchMatched and returns
 * null for an unmatched type.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import live.vopa.base.R$string;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.room.profile.vm.RoomUserContacts;
import live.vopa.room.profile.vm.RoomOwnerInfoViewModel;
import live.vopa.room.settings.main.RoomManagerViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventCollector implements FlowCollector {
    /**
     * Chooses the branch in emit: 0 for the room-manager path, any other value for the
     * owner-profile path.
     */
    public final int kind;
    public final ViewModel viewModel;
    /**
     * A RoomInfo for kind 0 and a user id String otherwise; the wrong type fails with
     * ClassCastException inside emit.
     */
    public final Object payload;
    /**
     * For kind 0 this value is written into the room copy on success. Otherwise, true gives
     * setBlack(false) and the remove toast, and false gives setBlack(true) and the add toast.
     */
    public final boolean flag;

    @Override
    public final Object emit(Object claimedSlot, Continuation currentLine) {
        switch (kind) {
            case 0: {
                State state = (State) claimedSlot;
                RoomManagerViewModel vm = (RoomManagerViewModel) viewModel;
                String roomId = ((RoomInfo) payload).roomId;
                boolean flag = this.flag;
                final MutableStateFlow flow = vm.mutableState;
                RoomInfo bucketTail = ((UiState11) flow.getValue()).room;
                String embedded12 = bucketTail != null ? bucketTail.roomId : null;
                // Values for a room that is no longer shown are dropped. A null current room gives
                // null, which matches only a null roomId.
                if (Intrinsics.areEqual(embedded12, roomId)) {
                    if (state instanceof State.Loading) {
                        Object bucketHead;
                        UiState11 embedded4;
                        // A compare-and-set loop re-reads the state and retries if another writer
                        // changed it in between, so the Loading show value lands on the latest
                        // state.
                        do {
                            bucketHead = flow.getValue();
                            embedded4 = (UiState11) bucketHead;
                            embedded4.getClass();
                        } while (!flow.compareAndSet(bucketHead, UiState11.copy(embedded4, false, false, null, null, null, ((State.Loading) state).getShow(), false, false, 223)));
                    } else if (state instanceof State.Success) {
                        // A Success while the state holds no room changes nothing and sends no
                        // message.
                        RoomInfo embedded7 = ((UiState11) flow.getValue()).room;
                        if (embedded7 != null) {
                            Object bucketHead;
                            UiState11 embedded8;
                            // The new room is a copy of the current one in which only the flag
                            // argument takes this collector's value; the rest come from the
                            // current room.
                            do {
                                bucketHead = flow.getValue();
                                embedded8 = (UiState11) bucketHead;
                                embedded8.getClass();
                            } while (!flow.compareAndSet(bucketHead, UiState11.copy(embedded8, false, false, embedded7.copy(embedded7.roomId, embedded7.roomName, embedded7.cover, embedded7.playingText, embedded7.hasPassword, flag, embedded7.coverForbid, embedded7.nameForbid, embedded7.playingForbid), null, null, false, false, false, 219)));
                            // The success message is sent only after the state update has gone
                            // through.
                            vm.sendEvent(new ShowMessageEvent2(null, R$string.set_success));
                        }
                    } else if (state instanceof State.Error) {
                        // Error path: the state is reset through the same retry loop, then the
                        // exception is passed to handleRequestError.
                        Object bucketHead;
                        UiState11 embedded16;
                        do {
                            bucketHead = flow.getValue();
                            embedded16 = (UiState11) bucketHead;
                            embedded16.getClass();
                        } while (!flow.compareAndSet(bucketHead, UiState11.copy(embedded16, false, false, null, null, null, false, false, false, 223)));
                        vm.handleRequestError(((State.Error) state).getE());
                    } else if (!(state instanceof State.Init)) {
                        ModeDispatcher.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // A claimed value that is not a UserActionEvent fails here with
                // ClassCastException.
                UserActionEvent wf = (UserActionEvent) claimedSlot;
                if (wf instanceof UserOperationLoading) {
                    final MutableStateFlow flow = ((RoomOwnerInfoViewModel) viewModel).uiState;
                    OwnerProfileUiState bucketHead = (OwnerProfileUiState) flow.getValue();
                    boolean bucketTail = ((UserOperationLoading) wf).getShow();
                    OwnerProfileUiState embedded12 = bucketHead;
                    embedded12.getClass();
                    // Only the loading flag takes the event's value.
                    flow.setValue(embedded12.copy(embedded12.getLoadStatus(), embedded12.getHomepage(), embedded12.getUserInfo(), embedded12.getPreview(), embedded12.isFollowed(), bucketTail, embedded12.getTotalGiftNumber(), embedded12.getGifts(), embedded12.isRoomActionContextLoaded(), embedded12.getCpOverview(), embedded12.getCpStatus(), embedded12.getMessage(), embedded12.isFollowRequesting()));
                } else if (wf instanceof ActionSuccessEvent) {
                    EffectReleaser releaser = RoomProfileCache.roomCache;
                    String userId = (String) payload;
                    boolean flag = this.flag;
                    // This throws NullPointerException for a null payload before the lock is
                    // taken.
                    userId.getClass();
                    // The read, copy and write-back of the cached homepage run under
                    // RoomProfileCache.lock. A deep copy is edited and stored rather than the
                    // cached object, and a user with no cached homepage is left as is.
                    synchronized (RoomProfileCache.lock) {
                        UserHomeResp bucketHead = RoomProfileCache.getHomepage(userId);
                        if (bucketHead != null) {
                            UserHomeResp bucketTail = bucketHead.deepCopy();
                            bucketTail.getClass();
                            UserHomeResp embedded12 = bucketTail;
                            embedded12.setBlack(!flag);
                            RoomProfileCache.cacheHomepage(userId, embedded12);
                        }
                    }
                    RoomOwnerInfoViewModel vm = (RoomOwnerInfoViewModel) viewModel;
                    boolean embedded7 = this.flag;
                    final MutableStateFlow flow = vm.uiState;
                    OwnerProfileUiState embedded8 = (OwnerProfileUiState) flow.getValue();
                    embedded8.getClass();
                    UserHomeResp bucketTail3;
                    UserHomeResp homepage = embedded8.getHomepage();
                    // The homepage in the UI state is deep-copied and edited in the same way; a
                    // null homepage stays null.
                    UserHomeResp embedded14 = homepage != null ? homepage.deepCopy() : null;
                    if (embedded14 != null) {
                        bucketTail3 = embedded14;
                        bucketTail3.setBlack(!embedded7);
                    } else {
                        bucketTail3 = null;
                    }
                    // Loading ends, the message is set to "" and the adjusted homepage is stored.
                    flow.setValue(embedded8.copy(embedded8.getLoadStatus(), bucketTail3, embedded8.getUserInfo(), embedded8.getPreview(), embedded8.isFollowed(), false, embedded8.getTotalGiftNumber(), embedded8.getGifts(), embedded8.isRoomActionContextLoaded(), embedded8.getCpOverview(), embedded8.getCpStatus(), "", embedded8.isFollowRequesting()));
                    RoomOwnerInfoViewModel setuid0 = (RoomOwnerInfoViewModel) viewModel;
                    // The toast is emitted after the state update: flag true picks
                    // REMOVE_BLACK_LIST_SUCCESS, and false picks ADD_BLACK_LIST_SUCCESS.
                    RoomUserContacts.ToastMessage embedded18 = this.flag ? RoomUserContacts.ToastMessage.REMOVE_BLACK_LIST_SUCCESS : RoomUserContacts.ToastMessage.ADD_BLACK_LIST_SUCCESS;
                    setuid0.emit(new ShowToastEvent(embedded18));
                } else if (wf instanceof UserActionError) {
                    final MutableStateFlow flow = ((RoomOwnerInfoViewModel) viewModel).uiState;
                    OwnerProfileUiState bucketHead = (OwnerProfileUiState) flow.getValue();
                    String bucketTail = ((UserActionError) wf).message;
                    OwnerProfileUiState embedded12 = bucketHead;
                    embedded12.getClass();
                    // Loading ends and the error message is stored.
                    flow.setValue(embedded12.copy(embedded12.getLoadStatus(), embedded12.getHomepage(), embedded12.getUserInfo(), embedded12.getPreview(), embedded12.isFollowed(), false, embedded12.getTotalGiftNumber(), embedded12.getGifts(), embedded12.isRoomActionContextLoaded(), embedded12.getCpOverview(), embedded12.getCpStatus(), bucketTail, embedded12.isFollowRequesting()));
                } else {
                    // Reached by any UserActionEvent type other than the three handled above.
                    ModeDispatcher.throwNoWhenBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * node becomes kind, which emit switches on.
     */
    public EventCollector(ViewModel viewModel, Object payload, boolean flag, int node) {
        kind = node;
        this.viewModel = viewModel;
        this.payload = payload;
        this.flag = flag;
    }
}
