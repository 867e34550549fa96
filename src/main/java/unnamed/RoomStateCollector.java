/*
 * Handles room events from a flow for the room view model, ignoring every event unless the given
 * room session and index are still the model's active attachment. Info events update the UI
 * state's text, refresh charm and may dispatch an intent. Snapshot events replace a value in the
 * snapshot, and header-ready redraws the banner when the header is loaded. Network-connected
 * notifies RoomManager for a valid, active room.
 */
package unnamed;

import live.vopa.base.manager.RoomManager;
import live.vopa.biz.room.home.RoomHomeRepository;
import live.vopa.room.home.presentation.RoomHomeViewModel;
import kotlin.coroutines.Continuation;

public final class RoomStateCollector implements ValueEmitter {
    public final RoomHomeViewModel presenter;
    public final RoomSession roomInfo;
    public final int index;

    public RoomStateCollector(RoomHomeViewModel presenter, RoomSession roomInfo, int i) {
        this.presenter = presenter;
        this.roomInfo = roomInfo;
        this.index = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        RoomEvent event = (RoomEvent) obj;
        RoomSession roomSession = this.roomInfo;
        int i = this.index;
        RoomHomeViewModel presenter = this.presenter;
        // Events for a session or index that is no longer active are dropped, and Unit is still
        // returned.
        if (RoomHomeViewModel.isActiveAttachment(presenter, roomSession, i)) {
            kotlinx.coroutines.flow.g gVar = presenter.uiState;
            if (event instanceof RoomInfoEvent) {
                RoomInfoEvent infoEvent = (RoomInfoEvent) event;
                String str = infoEvent.text;
                if (str != null) {
                    // The text is copied into a new UI state only when present, but charm is
                    // refreshed either way.
                    gVar.i(null, UiState10.copy((UiState10) gVar.getValue(), null, false, null, false, str, null, null, false, 239));
                }
                presenter.refreshCharm(true);
                RoomIntent intent = infoEvent.intent;
                if (intent != null) {
                    presenter.dispatchIntent(intent);
                }
            } else if (event instanceof IntentEvent) {
                presenter.dispatchIntent(((IntentEvent) event).intent);
            } else if (event instanceof SnapshotUpdateEvent) {
                UiState10 value = (UiState10) gVar.getValue();
                gVar.i(null, UiState10.copy(value, RoomSnapshot.copy(value.snapshot, false, ((SnapshotUpdateEvent) event).value, 12287), false, null, false, null, null, null, false, 254));
            } else if (Intrinsics.areEqual(event, HeaderReadyEvent.INSTANCE)) {
                if (presenter.headerLoaded) {
                    presenter.renderRoomBanner();
                }
            } else if (Intrinsics.areEqual(event, NetworkConnectedEvent.INSTANCE)) {
                RoomSession validRoom = presenter.getValidRoom();
                // RoomManager is told only when a valid room exists and its session is active.
                if (validRoom != null && RoomHomeRepository.isSessionActive(validRoom)) {
                    RoomManager.INSTANCE.onRoomNetworkConnected();
                }
            } else {
                // Any other event type goes to throwNoWhenBranchMatched.
                ModeDispatcher.throwNoWhenBranchMatched();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
