package live.vopa.room.home.presentation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.manager.RoomMusicManager;
import live.vopa.biz.room.home.RoomHomeRepository;

import kotlin.coroutines.Continuation;
import unnamed.CoroutineJob;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.Equality;
import unnamed.MusicState;
import unnamed.RoomHomeUiState;
import unnamed.RoomSession;
import unnamed.RoomSnapshot;
import unnamed.StreamHandle;
import unnamed.StringUtils;
import unnamed.Unit;
import unnamed.ValueEmitter;
import unnamed.ViewEffect;

/**
 * Applies each room snapshot to the UI state. It is tied to the attach generation it was created
 * with.
 */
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
        if (this$0.attachGeneration == this.generation) {
            RoomHomeRepository roomHomeRepository = this$0.roomRules;
            MutableStateFlow gVar2 = this$0.uiState;
            // An unavailable room replaces only the snapshot field (mask 254 keeps the rest) and
            // sends the one-off view effect. None of the steps below run.
            if (!stateValue.available) {
                gVar2.i(null, RoomHomeUiState.copy$default((RoomHomeUiState) gVar2.getValue(), stateValue, false, null, false, null, null, null, false, 254));
                this$0.sendEffect(ViewEffect.INSTANCE);
            } else {
                RoomSession validRoom = this$0.getValidRoom();
                if (validRoom != null) {
                    MusicState musicState = stateValue.music;
                    boolean z2 = musicState.playing;
                    // This is true only when music is not playing now and the last seen state was
                    // not false. Previously true or never seen, now stopped: true. False then
                    // false: no stop.
                    boolean z3 = (z2 || Equality.areEqual(this$0.favoriteState, Boolean.FALSE)) ? false : true;
                    this$0.favoriteState = z2;
                    RoomHomeUiState state = (RoomHomeUiState) gVar2.getValue();
                    boolean z4 = state.isMusicExpanded;
                    // The music panel stays expanded only while music is playing.
                    if (!z2 || !z4) {
                        z4 = false;
                    }
                    // A successful snapshot ends loading and clears the error. A failed one keeps
                    // both as they were.
                    gVar2.i(null, RoomHomeUiState.copy$default(state, stateValue, (!stateValue.success) && state.isLoading, (stateValue.success) ? null : state.error, false, null, null, null, z4, 120));
                    if (z3) {
                        roomHomeRepository.getClass();
                        if (RoomHomeRepository.isSessionActive(validRoom)) {
                            RoomMusicManager.INSTANCE.stopPlayer();
                        }
                    }
                    String str2 = stateValue.background.url;
                    // Only a changed background url restarts the load. Repeats of the same url
                    // skip all of this.
                    if (!Equality.areEqual(this$0.pendingRoomKey, str2)) {
                        this$0.pendingRoomKey = str2;
                        // The old load is cancelled and its stream closed before another starts,
                        // so two never overlap.
                        Job dVar = this$0.attachJob;
                        if (dVar != null) {
                            dVar.g(null);
                        }
                        StreamHandle streamHandle = roomHomeRepository.activeStream;
                        if (streamHandle != null) {
                            streamHandle.close();
                        }
                        roomHomeRepository.activeStream = null;
                        gVar2.i(null, RoomHomeUiState.copy$default((RoomHomeUiState) gVar2.getValue(), null, false, null, false, null, null, null, false, 223));
                        // For a blank url the old load is stopped but nothing new is launched.
                        if (!StringUtils.isBlank(str2)) {
                            RoomSession validRoom2 = this$0.getValidRoom();
                            if (validRoom2 != null) {
                                int i2 = this$0.attachGeneration;
                                CoroutineScope scope = this$0.scope;
                                CoroutineJob job = null;
                                // Without a scope no job starts and attachJob is set to null.
                                if (scope != null) {
                                    job = CoroutineLauncher.launch(scope, null, null, new RoomHomeViewModel$loadBackground$2(this$0, str2, validRoom2, i2, null), 3);
                                }
                                this$0.attachJob = job;
                            }
                        }
                    }
                    // This runs for every available snapshot with a valid room, whether or not the
                    // url changed.
                    this$0.scheduleOwnerPreload();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
