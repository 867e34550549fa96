/*
 * Collects a flow in one of three ways chosen by kind. Kind 0 turns each emitted number into a
 * fresh room snapshot and offers it on a producer channel. Kind 1 applies the State of a
 * room-manager removal request. Every other kind applies the State of a room cover change. Both
 * State branches act only while the view model still shows the room the request was for. Each
 * changes the screen state through a compareAndSet retry loop on the shared MutableStateFlow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import live.vopa.base.R$string;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.biz.room.home.RoomHomeRepository;
import live.vopa.room.settings.main.RoomManagerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmitBranchAction implements FlowCollector {
    /**
     * owner, subject and argument are cast according to kind. Kind 0 expects ProducerScope,
     * RoomHomeRepository and RoomSession. Kind 1 expects RoomManagerViewModel, room id and user
     * id. Other kinds expect RoomManagerViewModel, RoomInfo and a cover string. A mismatched
     * combination fails with ClassCastException inside emit.
     */
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object argument;

    public EmitBranchAction(int kind, Object owner, Object subject, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object argument = this.argument;
        Object subject = this.subject;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ((Number) object).longValue();
                ProducerScope coroutineScope2 = (ProducerScope) owner;
                RoomHomeRepository repo = (RoomHomeRepository) subject;
                RoomSnapshot roomSnapshot = repo.snapshot((RoomSession) argument);
                ProducerScope channel = coroutineScope2;
                AppUtils2.trySend(channel, roomSnapshot);
                return result;
            }
            case 1: {
                State state = (State) object;
                RoomManagerViewModel viewModel = (RoomManagerViewModel) owner;
                String roomId = (String) subject;
                String userId = (String) argument;
                MutableStateFlow mutableStateFlow = viewModel.mutableState;
                // Loading and Init change nothing here; only Success and Error touch the state.
                if (state instanceof State.Loading) {
                } else if (state instanceof State.Success) {
                    UiState11 uiState11 = (UiState11) mutableStateFlow.getValue();
                    RoomInfo roomInfo = uiState11.room;
                    RoomManagers managers = uiState11.roomManagers;
                    // If the screen has moved to another room, or has none, the success is dropped
                    // without a message.
                    if (Equality.f(roomInfo != null ? roomInfo.roomId : null, roomId)) {
                        Iterable entries = (Iterable) managers.items;
                        ArrayList newEntries = new ArrayList();
                        for (Object element : entries) {
                            ManagerListItem it = (ManagerListItem) element;
                            // Every RoomManagerEntry with the deleted id is dropped. Entries of any
                            // other kind are kept.
                            if ((it instanceof RoomManagerEntry) && ((RoomManagerEntry) it).userId.equals(userId)) {
                            } else {
                                newEntries.add(element);
                            }
                        }
                        ArrayList updatedEntries = new ArrayList(newEntries);
                        // Counts the RoomManagerEntry items that remain. For example, with [u1,
                        // u2, AddManagerEntry] and u1 removed, newUsers is 1. The count is checked
                        // against int overflow.
                        int newUsers = 0;
                        if (updatedEntries.isEmpty()) {
                            newUsers = 0;
                        } else {
                            for (Object entry : updatedEntries) {
                                if (entry instanceof RoomManagerEntry && (newUsers = newUsers + 1) < 0) {
                                    ArrayHelper.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Offer the placeholder entry once while more managers may still be added
                        if (managers.canManage && newUsers < managers.maxMembers) {
                            Object item = AddManagerEntry.INSTANCE;
                            // AddManagerEntry.INSTANCE is matched by identity, so the placeholder
                            // is never added twice. For example, with maxMembers 3 and one
                            // remaining entry, it is added only if not already present.
                            boolean inArray = false;
                            if (!updatedEntries.isEmpty()) {
                                Iterator it2 = updatedEntries.iterator();
                                while (it2.hasNext()) {
                                    if (((ManagerListItem) it2.next()) == item) {
                                        inArray = true;
                                        break;
                                    }
                                }
                            }
                            if (!inArray) {
                                updatedEntries.add(item);
                            }
                        }
                        // When no RoomManagerEntry remains, hasUser is false, and the expanded
                        // flag written below becomes false as well.
                        boolean hasUser = false;
                        if (!updatedEntries.isEmpty()) {
                            for (Object element : updatedEntries) {
                                if (((ManagerListItem) element) instanceof RoomManagerEntry) {
                                    hasUser = true;
                                    break;
                                }
                            }
                        }
                        // Each attempt re-reads the latest value and copies it, so changes made by
                        // other writers between attempts are kept and only this update's fields
                        // are replaced.
                        while (true) {
                            Object oldValue = mutableStateFlow.getValue();
                            UiState11 current = (UiState11) oldValue;
                            RoomManagers currentManagers = current.roomManagers;
                            if (mutableStateFlow.compareAndSet(oldValue, UiState11.copy(current, false, false, null, null, RoomManagers.copy(currentManagers, updatedEntries, currentManagers.expanded && hasUser, null, 6), false, false, false, 239))) {
                                break;
                            }
                        }
                        // The success message is sent only after the new list has been stored.
                        viewModel.sendEvent(new ShowMessageEvent2(null, R$string.manager_delete_success));
                    }
                } else if (state instanceof State.Error) {
                    UiState11 uiState113 = (UiState11) mutableStateFlow.getValue();
                    RoomInfo roomInfo2 = uiState113.room;
                    // Rolls back only when the error belongs to the removal recorded in
                    // removingUserId for the current room, so a stale error cannot clear a later
                    // removal.
                    if (Equality.f(roomInfo2 != null ? roomInfo2.roomId : null, roomId) && Equality.f(uiState113.roomManagers.removingUserId, userId)) {
                        while (true) {
                            Object oldValue = mutableStateFlow.getValue();
                            UiState11 current = (UiState11) oldValue;
                            if (mutableStateFlow.compareAndSet(oldValue, UiState11.copy(current, false, false, null, null, RoomManagers.copy(current.roomManagers, null, false, null, 15), false, false, false, 239))) {
                                break;
                            }
                        }
                        // The state is reset before the error handler runs, so the handler sees it
                        // already updated.
                        viewModel.handleRequestError(((State.Error) state).getE());
                    }
                } else if (state instanceof State.Init) {
                } else {
                    // Only a State subtype not listed above gets here; result is set to null only
                    // if throwNoWhenBranchMatched returns.
                    ModeDispatcher.throwNoWhenBranchMatched();
                    result = null;
                }
                return result;
            }
            default: {
                State state = (State) object;
                RoomManagerViewModel viewModel = (RoomManagerViewModel) owner;
                String roomId = ((RoomInfo) subject).roomId;
                String cover = (String) argument;
                MutableStateFlow mutableStateFlow = viewModel.mutableState;
                RoomInfo roomInfo = ((UiState11) mutableStateFlow.getValue()).room;
                // A response for any room other than the one shown is ignored entirely, including
                // Loading.
                if (Equality.f(roomInfo != null ? roomInfo.roomId : null, roomId)) {
                    if (state instanceof State.Loading) {
                        while (true) {
                            Object oldValue = mutableStateFlow.getValue();
                            UiState11 current = (UiState11) oldValue;
                            // Loading passes its show flag into the copy; the Error branch below
                            // writes false in the same position with the same mask 127.
                            if (mutableStateFlow.compareAndSet(oldValue, UiState11.copy(current, false, false, null, null, null, false, false, ((State.Loading) state).getShow(), 127))) {
                                break;
                            }
                        }
                    } else if (state instanceof State.Success) {
                        // The new RoomInfo copies every field of the current room except two: the
                        // cover, which becomes argument, and the forbid info, which becomes new
                        // ForbidInfo(1, 0). If the room was cleared in the meantime, nothing
                        // happens and no message is shown.
                        RoomInfo currentRoom = ((UiState11) mutableStateFlow.getValue()).room;
                        if (currentRoom != null) {
                            while (true) {
                                Object oldValue = mutableStateFlow.getValue();
                                UiState11 current = (UiState11) oldValue;
                                if (mutableStateFlow.compareAndSet(oldValue, UiState11.copy(current, false, false, new RoomInfo(currentRoom.roomId, currentRoom.roomName, cover, currentRoom.playingText, currentRoom.hasPassword, currentRoom.visibleInList, new ForbidInfo(1, 0), currentRoom.nameForbid, currentRoom.playingForbid), null, null, false, false, false, 123))) {
                                    break;
                                }
                            }
                            // Runs only after the local state holds the new cover. It then
                            // notifies RoomManager, shows the success message and requests the
                            // room info again for the same id.
                            RoomManager.onRoomCoverEdited(cover);
                            viewModel.sendEvent(new ShowMessageEvent2(null, R$string.motify_success));
                            viewModel.requestRoomInfo(roomId);
                        }
                    } else if (state instanceof State.Error) {
                        while (true) {
                            Object oldValue = mutableStateFlow.getValue();
                            UiState11 current = (UiState11) oldValue;
                            if (mutableStateFlow.compareAndSet(oldValue, UiState11.copy(current, false, false, null, null, null, false, false, false, 127))) {
                                break;
                            }
                        }
                        viewModel.handleRequestError(((State.Error) state).getE());
                    } else if (state instanceof State.Init) {
                    } else {
                        ModeDispatcher.throwNoWhenBranchMatched();
                        result = null;
                    }
                }
                return result;
            }
        }
    }
}
