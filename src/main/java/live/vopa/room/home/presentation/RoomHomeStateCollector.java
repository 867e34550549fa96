/*
 * Applies each room snapshot from a flow to the home view model's UI state, guarded by an attach
 * generation so that a collector made for an earlier attach does nothing. A snapshot without a
 * room is recorded and followed by an exit effect. With a valid session it updates the music and
 * loading fields, may stop the shared music player, and restarts the background load when the
 * background video key changes. The shared state lives on the view model: attach generation,
 * favorite flag, pending key and attach job.
 */
package live.vopa.room.home.presentation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.manager.RoomMusicManager;
import live.vopa.biz.room.home.RoomHomeRepository;

import kotlin.coroutines.Continuation;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Equality;
import unnamed.MusicState;
import unnamed.UiState10;
import unnamed.RoomSession;
import unnamed.RoomSnapshot;
import unnamed.FileLease;
import unnamed.StringUtils;
import unnamed.Unit;
import unnamed.ValueEmitter;
import live.vopa.room.home.presentation.RoomHomeContacts;

public final class RoomHomeStateCollector implements ValueEmitter {
    public final RoomHomeViewModel viewModel;
    public final int generation;

    public RoomHomeStateCollector(RoomHomeViewModel roomHomeViewModel, int i) {
        this.viewModel = roomHomeViewModel;
        this.generation = i;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        RoomSnapshot stateValue = (RoomSnapshot) obj;
        RoomHomeViewModel this$0 = this.viewModel;
        // values from an earlier attach are ignored
        if (this$0.getAttachGeneration() == this.generation) {
            RoomHomeRepository roomHomeRepository = this$0.getRoomRules();
            MutableStateFlow uiState = this$0.getUiState();
            if (!stateValue.getHasRoom()) {
                // Kotlin's copy mask 254 keeps every field but the first, so only the snapshot is
                // replaced before the exit effect goes out.
                uiState.setValue(UiState10.copy$default((UiState10) uiState.getValue(), stateValue, false, null, false, null, null, null, false, 254));
                this$0.sendEffect(RoomHomeContacts.Effect.ExitRoom.INSTANCE);
            } else {
                RoomSession validRoom = this$0.getValidRoom();
                if (validRoom != null) {
                    MusicState musicState = stateValue.getMusic();
                    boolean z2 = musicState.isPlaying();
                    // True only when music is not playing now and the stored flag was not false.
                    // For example, stored true or null with isPlaying false gives true, while
                    // stored false with isPlaying false gives false.
                    boolean z3 = (z2 || Equality.areEqual(this$0.getFavoriteState(), Boolean.FALSE)) ? false : true;
                    this$0.setFavoriteState(z2);
                    UiState10 state = (UiState10) uiState.getValue();
                    boolean z4 = state.isMusicExpanded;
                    // The expanded music panel survives only while music plays, so stopping the
                    // music collapses it.
                    if (!z2 || !z4) {
                        z4 = false;
                    }
                    // hasRoom is true on this branch, so loading computes to false and error to
                    // null; mask 120 keeps the four middle fields as they were.
                    uiState.setValue(UiState10.copy$default(state, stateValue, (!stateValue.getHasRoom()) && state.isLoading, (stateValue.getHasRoom()) ? null : state.error, false, null, null, null, z4, 120));
                    if (z3) {
                        roomHomeRepository.getClass();
                        if (RoomHomeRepository.Companion.isSessionActive(validRoom)) {
                            RoomMusicManager.INSTANCE.stopPlayer();
                        }
                    }
                    String str2 = stateValue.getBackground().video;
                    // Only a changed background key tears down the old load: the previous job is
                    // cancelled and the repository's open stream is closed and cleared before a
                    // new one starts.
                    if (!Equality.areEqual(this$0.getPendingRoomKey(), str2)) {
                        this$0.setPendingRoomKey(str2);
                        Job dVar = this$0.getAttachJob();
                        if (dVar != null) {
                            dVar.cancel(null);
                        }
                        FileLease streamHandle = roomHomeRepository.getActiveStream();
                        if (streamHandle != null) {
                            streamHandle.close();
                        }
                        roomHomeRepository.setActiveStream(null);
                        uiState.setValue(UiState10.copy$default((UiState10) uiState.getValue(), null, false, null, false, null, null, null, false, 223));
                        if (!StringUtils.isBlank(str2)) {
                            RoomSession validRoom2 = this$0.getValidRoom();
                            if (validRoom2 != null) {
                                int attachGeneration = this$0.getAttachGeneration();
                                CoroutineScope scope = this$0.getScope();
                                Job job = null;
                                if (scope != null) {
                                    // When the view model has no scope, nothing is launched and
                                    // the attach job is stored as null.
                                    job = CoroutineLauncher.launch(scope, null, null, (kotlin.jvm.functions.Function2) LoadBackgroundKt.loadBackground(this$0, str2, validRoom2, attachGeneration), 3);
                                }
                                this$0.setAttachJob(job);
                            }
                        }
                    }
                    // Runs on every valid-room snapshot, whether or not the background key
                    // changed.
                    this$0.scheduleOwnerPreload();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
