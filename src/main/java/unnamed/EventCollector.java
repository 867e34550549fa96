package unnamed;

import androidx.lifecycle.ViewModel;

import live.vopa.base.R$string;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.room.profile.vm.RoomUserContacts$ToastMessage;
import live.vopa.room.profile.vm.RoomUserProfileViewModel;
import live.vopa.room.settings.main.RoomSettingsViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collector serving two flows, chosen by kind. Kind 0 applies a room-settings request State;
 * any other value handles user-action events on the profile screen.
 */
public final class EventCollector implements FlowCollector {
    public final int kind;
    public final ViewModel viewModel;
    public final Object payload;
    public final boolean flag;

    @Override
    public final Object emit(Object claimedSlot, Continuation currentLine) {
        switch (kind) {
            case 0: {
                State state = (State) claimedSlot;
                RoomSettingsViewModel vm = (RoomSettingsViewModel) viewModel;
                String roomId = ((RoomInfo) payload).id;
                boolean flag = this.flag;
                final kotlinx.coroutines.flow.g flow = vm.mutableState;
                RoomInfo bucketTail = ((UiState11) flow.getValue()).room;
                String embedded12 = bucketTail != null ? bucketTail.id : null;
                // Results apply only while the room on screen is still the one the request was
                // for. A reply for another room is dropped, and a null current room never matches
                // a non-null id.
                if (Intrinsics.areEqual(embedded12, roomId)) {
                    if (state instanceof State.Loading) {
                        Object bucketHead;
                        UiState11 embedded4;
                        // Compare-and-set retry: if another writer changed the state between the
                        // read and g(), the copy is rebuilt from the fresh value, so no concurrent
                        // update is lost.
                        do {
                            bucketHead = flow.getValue();
                            embedded4 = (UiState11) bucketHead;
                            embedded4.getClass();
                        } while (!flow.g(bucketHead, UiState11.copy$default(embedded4, false, false, null, null, null, ((State.Loading) state).getShow(), false, false, 223)));
                    } else if (state instanceof State.Success) {
                        RoomInfo embedded7 = ((UiState11) flow.getValue()).room;
                        // A success with no room loaded leaves the state untouched and sends no
                        // message.
                        if (embedded7 != null) {
                            Object bucketHead;
                            UiState11 embedded8;
                            do {
                                bucketHead = flow.getValue();
                                embedded8 = (UiState11) bucketHead;
                                embedded8.getClass();
                            } while (!flow.g(bucketHead, UiState11.copy$default(embedded8, false, false, RoomInfo.copy$default(embedded7, null, false, flag, null, 479), null, null, false, false, false, 219)));
                            vm.sendEvent(new ShowMessageEvent2(null, R$string.set_success));
                        }
                    } else if (state instanceof State.Error) {
                        Object bucketHead;
                        UiState11 embedded16;
                        do {
                            bucketHead = flow.getValue();
                            embedded16 = (UiState11) bucketHead;
                            embedded16.getClass();
                        } while (!flow.g(bucketHead, UiState11.copy$default(embedded16, false, false, null, null, null, false, false, false, 223)));
                        vm.handleError(((State.Error) state).getE());
                    } else if (!(state instanceof State.Init)) {
                        ExceptionsH.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                UserActionEvent wf = (UserActionEvent) claimedSlot;
                if (wf instanceof AboutDialog2) {
                    final kotlinx.coroutines.flow.g flow = ((RoomUserProfileViewModel) viewModel).uiState;
                    UserProfileState bucketHead = (UserProfileState) flow.getValue();
                    boolean bucketTail = ((AboutDialog2) wf).show;
                    UserProfileState embedded12 = bucketHead;
                    embedded12.getClass();
                    // 32766 clears only bit 0, so only the first field, dialog visibility, takes
                    // the event's value.
                    flow.i(null, UserProfileState.copy$default(embedded12, bucketTail, false, false, false, false, null, null, false, null, null, null, null, false, null, null, 32766));
                } else if (wf instanceof ActionSuccessEvent) {
                    EffectReleaser releaser = RoomProfileCache.roomCache;
                    String userId = (String) payload;
                    boolean flag = this.flag;
                    userId.getClass();
                    // The read-copy-write of the cached homepage happens under the cache lock so
                    // concurrent updates do not interleave. The entry is copied before it changes,
                    // and a missing entry leaves the cache as it is.
                    synchronized (RoomProfileCache.lock) {
                        UserHomeResp bucketHead = RoomProfileCache.getHomepage(userId);
                        if (bucketHead != null) {
                            UserHomeResp bucketTail = bucketHead.deepCopy();
                            bucketTail.getClass();
                            UserHomeResp embedded12 = bucketTail;
                            // A true flag means removal from the black list, so the black flag is
                            // stored as its inverse. The toast below uses the same rule.
                            embedded12.setBlack(!flag);
                            RoomProfileCache.cacheHomepage(userId, embedded12);
                        }
                    }
                    RoomUserProfileViewModel vm = (RoomUserProfileViewModel) viewModel;
                    boolean embedded7 = this.flag;
                    final kotlinx.coroutines.flow.g flow = vm.uiState;
                    UserProfileState embedded8 = (UserProfileState) flow.getValue();
                    embedded8.getClass();
                    UserHomeResp bucketTail3;
                    UserHomeResp homepage = embedded8.profileHomepage;
                    // With no homepage in the state, the homepage field is set to null.
                    UserHomeResp embedded14 = homepage != null ? homepage.deepCopy() : null;
                    if (embedded14 != null) {
                        bucketTail3 = embedded14;
                        bucketTail3.setBlack(!embedded7);
                    } else {
                        bucketTail3 = null;
                    }
                    // 32767 − 31710 = 1057, which clears bits 0, 5 and 10. The dialog is hidden,
                    // the message is set to "" and the adjusted homepage is stored.
                    flow.i(null, UserProfileState.copy$default(embedded8, false, false, false, false, false, "", null, false, null, null, bucketTail3, null, false, null, null, 31710));
                    RoomUserProfileViewModel setuid0 = (RoomUserProfileViewModel) viewModel;
                    RoomUserContacts$ToastMessage embedded18 = this.flag ? RoomUserContacts$ToastMessage.REMOVE_BLACK_LIST_SUCCESS : RoomUserContacts$ToastMessage.ADD_BLACK_LIST_SUCCESS;
                    setuid0.emitEvent(new ToastEvent(embedded18));
                } else if (wf instanceof UserActionError) {
                    final kotlinx.coroutines.flow.g flow = ((RoomUserProfileViewModel) viewModel).uiState;
                    UserProfileState bucketHead = (UserProfileState) flow.getValue();
                    String bucketTail = ((UserActionError) wf).message;
                    UserProfileState embedded12 = bucketHead;
                    embedded12.getClass();
                    // 32767 − 32734 = 33, which clears bits 0 and 5. The dialog is hidden and the
                    // error message is stored.
                    flow.i(null, UserProfileState.copy$default(embedded12, false, false, false, false, false, bucketTail, null, false, null, null, null, null, false, null, null, 32734));
                } else {
                    ExceptionsH.throwNoWhenBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }

    public EventCollector(ViewModel viewModel, Object payload, boolean flag, int node) {
        kind = node;
        this.viewModel = viewModel;
        this.payload = payload;
        this.flag = flag;
    }
}
