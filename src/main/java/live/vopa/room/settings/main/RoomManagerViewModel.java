/*
 * Holds the room-management settings screen's state and runs its edit requests. Every state change
 * goes through a compare-and-set loop on one MutableStateFlow of UiState11, which is exposed
 * read-only as uiState, while one-shot messages travel through a channel exposed as the events
 * flow. requestRoomInfo must load a room first: the edit methods read the loaded RoomInfo and do
 * nothing while it is null. Each edit keeps its own Job and refuses to start while that job is
 * still active, so repeated taps never stack requests. The coroutine bodies receive this view
 * model and report back through its public methods.
 */
package live.vopa.room.settings.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import live.vopa.base.R$string;
import live.vopa.base.net.APIException;
import live.vopa.base.net.room.RoomRepository;
import live.vopa.biz.room.settings.RoomCoverImageUploader;
import live.vopa.biz.room.settings.RoomMicSeatSettingsRepository;

import retrofit2.HttpException;

import unnamed.SetPasswordEvent;
import unnamed.StateFlowFactory;
import unnamed.AppUtils2;
import unnamed.ShowMessageEvent2;
import unnamed.Equality;
import unnamed.CoroutineLauncher;
import unnamed.RoomEvent;
import unnamed.RoomManagerEntry;
import unnamed.ManagerListItem;
import unnamed.RoomManagers;
import unnamed.StringUtils;
import unnamed.RoomInfo;
import unnamed.UiState11;
import unnamed.MicSeatUiModel;
import kotlin.jvm.functions.Function1;

public final class RoomManagerViewModel extends ViewModel {
    /**
     * Each operation Job is kept so that a second request can be refused while it is active, and
     * so that cancelAllJobs can stop it.
     */
    public Job coverJob;

    public Job micSeatJob;

    public Job passwordJob;

    /**
     * Single source of truth for the screen. Write to it only through compare-and-set loops, so a
     * concurrent update is retried rather than lost.
     */
    public final MutableStateFlow mutableState;

    public Job removeJob;

    public final RoomRepository repository;

    public Job roomInfoJob;

    /**
     * Incremented on every requestRoomInfo and handed to that load, so the newest load can be told
     * apart from earlier ones.
     */
    public long requestId;

    /**
     * The last id passed to requestRoomInfo. It is set before that room has loaded.
     */
    public String roomId;

    public final RoomCoverImageUploader roomHelper;

    public final RoomMicSeatSettingsRepository roomCache;

    public Job roomListJob;

    public final Flow events;

    public final StateFlow<UiState11> uiState;

    /**
     * Buffered channel behind events. receiveAsFlow delivers each event to only one collector, so
     * two observers would split the events between them.
     */
    public final kotlinx.coroutines.channels.Channel eventChannel;

    public RoomManagerViewModel() {
        RoomRepository roomRepository = new RoomRepository();
        this.repository = roomRepository;
        RoomCoverImageUploader roomHelper = new RoomCoverImageUploader();
        this.roomHelper = roomHelper;
        RoomMicSeatSettingsRepository roomCache = new RoomMicSeatSettingsRepository();
        this.roomCache = roomCache;
        // The initial state has no room, empty mic-seat and manager models, and every flag false.
        MutableStateFlow<UiState11> mutableState = StateFlowFactory.create(new UiState11(false, false, null, new MicSeatUiModel(), new RoomManagers(), false, false, false));
        this.mutableState = mutableState;
        StateFlow<UiState11> uiState = FlowKt.asStateFlow(mutableState);
        this.uiState = uiState;
        kotlinx.coroutines.channels.Channel channel = AppUtils2.createChannel(-2, 6, null);
        this.eventChannel = channel;
        this.events = FlowKt.receiveAsFlow(this.eventChannel);
    }

    /**
     * 发送一次性 effect（给 Fragment 消费）
     */
    public final void sendEvent(RoomEvent roomEvent) {
        // trySend does not suspend, so this can be called from non-suspending code. It returns
        // without waiting for a collector.
        AppUtils2.trySend(this.eventChannel, roomEvent);
    }

    public final void sendEventIfLoaded(RoomEvent roomEvent) {
        Object value = this.mutableState.getValue();
        final UiState11 uiState11 = (UiState11) value;
        // Events raised before a room has loaded are dropped rather than queued.
        if (uiState11.room != null) {
            sendEvent(roomEvent);
        }
    }

    /**
     * Turns a request failure into a message event. An APIException shows its own message when
     * that message is non-blank; otherwise the text stays null beside the request_failed resource.
     * An HttpException always sends null text with that resource, and any other exception sends
     * nothing.
     */
    public final void handleRequestError(Exception e) {
        boolean isApiError = e instanceof APIException;
        String fallback = null;
        ShowMessageEvent2 event;
        if (isApiError) {
            String message = e.getMessage();
            String text = message != null && !StringUtils.isBlank(message) ? message : fallback;
            int requestFailed = R$string.request_failed;
            event = new ShowMessageEvent2(text, requestFailed);
        } else {
            if (!(e instanceof HttpException)) {
                return;
            }
            event = new ShowMessageEvent2(null, R$string.request_failed);
        }
        sendEvent(event);
    }

    /**
     * The transform may run several times when another update wins the race, so it must have no
     * side effects and depend only on its argument.
     */
    public final void updateState(Function1 function1) {
        Object oldValue;
        do {
            oldValue = this.mutableState.getValue();
        } while (!this.mutableState.compareAndSet(oldValue, (UiState11) function1.invoke((UiState11) oldValue)));
    }

    /**
     * Starts a fresh room load and cancels any earlier load first.
     */
    public final void requestRoomInfo(String str) {
        Job job = this.roomInfoJob;
        if (job != null) {
            job.cancel(null);
        }
        this.roomId = str;
        // Example: two quick calls give ids 1 and 2, and the first job is already cancelled before
        // the second one launches.
        long currentRequestId = this.requestId += 1L;
        Object oldValue;
        UiState11 uiState;
        RoomInfo roomInfo;
        do {
            oldValue = this.mutableState.getValue();
            uiState = (UiState11) oldValue;
            roomInfo = uiState.room;
            // keep the loaded room only while it is the requested one
        } while (!this.mutableState.compareAndSet(oldValue,
                UiState11.copy(uiState, true, false, roomInfo != null && Equality.areEqual(roomInfo.roomId, str) ? roomInfo : null, null, null, false, false, false, 248)));
        // The job gets the room id and the request id captured above, not the fields, which a
        // later call may overwrite.
        this.roomInfoJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new RoomManagerViewModel$requestRoomInfo$2(this, str, currentRequestId, null), 3);
    }

    /**
     * Stops the five edit jobs. The room-info job is left running.
     */
    public final void cancelAllJobs() {
        Job job = this.roomListJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = this.passwordJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        Job job3 = this.coverJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        Job job4 = this.micSeatJob;
        if (job4 != null) {
            job4.cancel(null);
        }
        Job job5 = this.removeJob;
        if (job5 != null) {
            job5.cancel(null);
        }
    }

    /**
     * Ends a load. It clears the first flag that requestRoomInfo raised, and it sets the second
     * flag only when no room is on screen. When an older room is still shown, the problem appears
     * instead as a get_room_info_failed message carrying str.
     */
    public final void onRoomInfoLoaded(String str) {
        // Read once before the loop, so the message decision uses the state as it was on entry.
        boolean hasRoom = ((UiState11) this.mutableState.getValue()).room != null;
        Object oldValue;
        UiState11 uiState;
        do {
            oldValue = this.mutableState.getValue();
            uiState = (UiState11) oldValue;
        } while (!this.mutableState.compareAndSet(oldValue, UiState11.copy(uiState, false, !hasRoom, null, null, null, false, false, false, 252)));
        if (hasRoom) {
            sendEvent(new ShowMessageEvent2(str, R$string.get_room_info_failed));
        }
    }

    /**
     * Replaces the mic-seat model with both counts set to i and its flag off. For example, 8 gives
     * MicSeatUiModel(8, 8, false).
     */
    public final void updateSeatState(int i) {
        Object oldValue;
        UiState11 uiState;
        do {
            oldValue = this.mutableState.getValue();
            uiState = (UiState11) oldValue;
        } while (!this.mutableState.compareAndSet(oldValue, UiState11.copy(uiState, false, false, null, new MicSeatUiModel(i, i, false), null, false, false, false, 247)));
    }

    public final void updateRoomCover(String str) {
        Job job = this.coverJob;
        // A call made while an upload is active is ignored, as is a call made with no loaded room.
        if (job == null || !job.isActive()) {
            RoomInfo room = ((UiState11) this.mutableState.getValue()).room;
            if (room != null) {
                // A null or blank image path is treated as a failed upload: an upload_failed
                // message is sent and the state is not changed.
                if (str == null || StringUtils.isBlank(str)) {
                    str = null;
                }
                if (str == null) {
                    sendEvent(new ShowMessageEvent2(null, R$string.upload_failed));
                    return;
                }
                Object oldValue;
                UiState11 uiState;
                do {
                    oldValue = this.mutableState.getValue();
                    uiState = (UiState11) oldValue;
                } while (!this.mutableState.compareAndSet(oldValue, UiState11.copy(uiState, false, false, null, null, null, false, false, true, 127)));
                // The job receives the room snapshot read above, not a later one.
                this.coverJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new RoomManagerViewModel$updateRoomCover$2(this, str, room, null), 3);
            }
        }
    }

    /**
     * Starts removing manager str2 from room str only when every check below passes. Otherwise
     * nothing happens and no message is sent.
     */
    public final void confirmRemoveManager(String str, String str2) {
        Job job = this.removeJob;
        if (job == null || !job.isActive()) {
            String trimmedRoomId = StringUtils.trim(str).toString();
            String trimmedUserId = StringUtils.trim(str2).toString();
            UiState11 value = (UiState11) this.mutableState.getValue();
            RoomInfo roomInfo = value.room;
            if (roomInfo != null) {
                RoomManagers managers = value.roomManagers;
                // only a user in the current manager list can be removed
                boolean isManager = false;
                Iterable items = (Iterable) managers.items;
                // Skips the walk for an empty collection. An iterable that is not a collection is
                // always walked.
                if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ManagerListItem item = (ManagerListItem) iterator.next();
                        // Only RoomManagerEntry items can match. Other ManagerListItem kinds are
                        // passed over.
                        if (item instanceof RoomManagerEntry && ((RoomManagerEntry) item).userId.equals(trimmedUserId)) {
                            isManager = true;
                            break;
                        }
                    }
                }
                // Example: with room "42" loaded, the arguments " 42 " and "7 " trim to "42" and
                // "7". If user 7 is listed, the managers are loaded and can be managed, and no
                // removal is pending, the removal starts.
                if (trimmedRoomId.length() != 0 && trimmedUserId.length() != 0 && Equality.areEqual(roomInfo.roomId, trimmedRoomId)
                        && managers.loaded && managers.canManage && managers.removingUserId == null && isManager) {
                    // removingUserId is set before the launch, so a second confirm already fails
                    // the removingUserId check, even apart from the job guard.
                    Object oldValue;
                    UiState11 uiState;
                    do {
                        oldValue = this.mutableState.getValue();
                        uiState = (UiState11) oldValue;
                    } while (!this.mutableState.compareAndSet(oldValue,
                            UiState11.copy(uiState, false, false, null, null, RoomManagers.copy(uiState.roomManagers, null, false, trimmedUserId, 15), false, false, false,
                            239)));
                    this.removeJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                            new RoomManagerViewModel$confirmRemoveRoomManager$2(this, trimmedRoomId, trimmedUserId, null), 3);
                }
            }
        }
    }

    public final void toggleRoomListVisibility() {
        Job job = this.roomListJob;
        if (job == null || !job.isActive()) {
            RoomInfo room = ((UiState11) this.mutableState.getValue()).room;
            if (room != null) {
                // The target visibility comes from the room snapshot taken at the tap. For
                // example, a room that is listed sends false.
                boolean newVisibility = !room.visibleInList;
                Object oldValue;
                UiState11 uiState;
                do {
                    oldValue = this.mutableState.getValue();
                    uiState = (UiState11) oldValue;
                } while (!this.mutableState.compareAndSet(oldValue, UiState11.copy(uiState, false, false, null, null, null, true, false, false, 223)));
                this.roomListJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new RoomManagerViewModel$toggleRoomListVisibility$2(this, room, newVisibility, null), 3);
            }
        }
    }

    public final void toggleRoomPassword() {
        Job job = this.passwordJob;
        if (job == null || !job.isActive()) {
            RoomInfo room = ((UiState11) this.mutableState.getValue()).room;
            if (room != null) {
                // A room without a password goes to the set-password flow through a
                // SetPasswordEvent, and no job starts.
                if (!room.hasPassword) {
                    sendEvent(new SetPasswordEvent(room.roomId));
                    return;
                }
                Object oldValue;
                UiState11 uiState;
                do {
                    oldValue = this.mutableState.getValue();
                    uiState = (UiState11) oldValue;
                } while (!this.mutableState.compareAndSet(oldValue, UiState11.copy(uiState, false, false, null, null, null, false, true, false, 191)));
                // Only a room that already has a password reaches this job.
                this.passwordJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new RoomManagerViewModel$toggleRoomPassword$2(this, room, null), 3);
            }
        }
    }

    public final void submitMicSeatCount(int i, String str) {
        Job job = this.micSeatJob;
        if (job == null || !job.isActive()) {
            RoomInfo room = ((UiState11) this.mutableState.getValue()).room;
            // Runs only when str names the loaded room, so a mismatched or stale id is ignored.
            if (Equality.areEqual(room != null ? room.roomId : null, str)) {
                Object oldValue;
                UiState11 uiState;
                do {
                    oldValue = this.mutableState.getValue();
                    uiState = (UiState11) oldValue;
                } while (!this.mutableState.compareAndSet(oldValue,
                        UiState11.copy(uiState, false, false, null, MicSeatUiModel.copy(uiState.micSeat, 0, 0, true, 3), null, false, false, false, 247)));
                // The mic-seat model's flag is raised with its counts kept, and then the job gets
                // the room id and the new count i.
                this.micSeatJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new RoomManagerViewModel$submitMicSeatCount$2(this, str, i, null), 3);
            }
        }
    }
}
