/*
 * Serves several result callbacks of the room management fragment, choosing the behaviour by mode.
 * As a fragment-result listener, mode 0 handles a mic-seat count choice, mode 3 a manager-removal
 * confirmation, and every other mode a password toggle. Each branch validates the Bundle, builds a
 * small value object and passes it to the fragment's RoomManagerViewModel. As an activity-result
 * callback, mode 1 reloads room info after RESULT_OK, and every other mode dispatches a RoomEvent
 * to the fragment's source picker launcher. State edits rebuild the current UiState11 in a loop
 * until the state flow's g call accepts the copy.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import live.vopa.biz.room.settings.RoomMicSeatSettingsRepository;
import live.vopa.core.common.preferences.MicSeatPreferences;
import live.vopa.room.settings.RoomManagementFragment;
import live.vopa.room.settings.main.RoomManagerViewModel;

/**
 * 按 mode 处理房间管理页的各类返回结果。
 */
public final class RoomSettingsResultListener implements FragmentResultListener, ActivityResultCallback {
    
    /**
     * Fixed at construction. The same mode value selects the branch in both callback methods,
     * which use different numbering.
     */
    public final int mode;
    
    public final RoomManagementFragment fragment;
    
    public RoomSettingsResultListener(RoomManagementFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        int mode = this.mode;
        PasswordSetting passwordSetting = null;
        TargetCount targetCount = null;
        CountSetting countSetting = null;
        RoomManagementFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // The getClass calls turn a null key or bundle into an immediate
                // NullPointerException.
                requestKey.getClass();
                result.getClass();
                if (result.containsKey("result_target_count")) {
                    int count = result.getInt("result_target_count");
                    // Only 10 and 20 are accepted. For example, a result of 15 leaves countSetting
                    // null and the branch does nothing.
                    if (count == 10 || count == 20) {
                        countSetting = new CountSetting(
                                count,
                                result.getBoolean("result_skip_next_time")
                        );
                    }
                }
                if (countSetting != null) {
                    RoomManagerViewModel viewModel = fragment.getViewModel();
                    int count = countSetting.count;
                    boolean skipNextTime = countSetting.skipNextTime;
                    kotlinx.coroutines.flow.g stateFlow = viewModel.mutableState;
                    kotlinx.coroutines.d job = viewModel.micSeatJob;
                    // The branch continues only when there is no micSeatJob or its a() check
                    // returns false.
                    if (job == null || !job.a()) {
                        if (count == 10 || count == 20) {
                            UiState11 state = (UiState11) stateFlow.getValue();
                            RoomInfo room = state.room;
                            if (room != null) {
                                String roomId = room.roomId;
                                MicSeatUiModel micSeat = state.micSeat;
                                // The branch acts only when nothing is saving, the selection
                                // differs from the saved count, and the selection equals the
                                // returned count. For example, selected 20, saved 10, count 20
                                // proceeds, while selected 10, saved 10 does nothing.
                                if (!micSeat.isSaving) {
                                    int selectedCount = micSeat.selectedCount;
                                    if (selectedCount != micSeat.savedCount && selectedCount == count) {
                                        viewModel.roomCache.getClass();
                                        RoomSetting roomSetting = RoomMicSeatSettingsRepository.buildSeatState(roomId);
                                        NoneResult noneResult = NoneResult.INSTANCE;
                                        // Without a seat state for the room, only NoneResult is
                                        // sent and the UI state is left unchanged.
                                        if (roomSetting == null) {
                                            viewModel.sendEvent(noneResult);
                                        } else {
                                            int seatCount = roomSetting.seatCount;
                                            // The skip-confirmation preference is stored before
                                            // either outcome below, so it persists even when no
                                            // change is submitted.
                                            if (skipNextTime) {
                                                MicSeatPreferences prefs = PreferencesHolder.instance;
                                                prefs.skipMicSeatChangeConfirmPref.putSerializablePreference(
                                                        prefs,
                                                        MicSeatPreferences.delegates[1],
                                                        Boolean.TRUE
                                                );
                                            }
                                            // If the room already has the requested count, the
                                            // state is updated from it and nothing is submitted.
                                            if (seatCount == count) {
                                                viewModel.updateSeatState(seatCount);
                                                viewModel.sendEvent(noneResult);
                                            } else {
                                                Object expect;
                                                UiState11 state2;
                                                // Each attempt re-reads the flow value and rebuilds
                                                // the copy with seatCount in the mic-seat model,
                                                // repeating until g returns true.
                                                do {
                                                    expect = stateFlow.getValue();
                                                    state2 = (UiState11) expect;
                                                    state2.getClass();
                                                } while (!stateFlow.g(expect, UiState11.copy(
                                                        state2,
                                                        false,
                                                        false,
                                                        null,
                                                        MicSeatUiModel.copy(state2.micSeat, seatCount, 0, false, 6),
                                                        null,
                                                        false,
                                                        false,
                                                        false,
                                                        247
                                                )));
                                                // The requested count is submitted only after the
                                                // local state has been rewritten.
                                                viewModel.submitMicSeatCount(count, roomId);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                requestKey.getClass();
                result.getClass();
                String roomId = result.getString("result_room_id");
                if (roomId != null) {
                    // Both ids are trimmed and a missing id becomes "", so the check below handles
                    // null and whitespace alike.
                    roomId = StringUtils.trim(roomId).toString();
                }
                if (roomId == null) {
                    roomId = "";
                }
                String userId = result.getString("result_user_id");
                if (userId != null) {
                    userId = StringUtils.trim(userId).toString();
                }
                if (userId == null) {
                    userId = "";
                }
                // Both ids must be non-empty. For example, a userId of "  " trims to "" and no
                // removal is requested.
                if (roomId.length() != 0 && userId.length() != 0) {
                    targetCount = new TargetCount(roomId, userId);
                }
                if (targetCount != null) {
                    fragment.getViewModel().confirmRemoveManager(targetCount.roomId, targetCount.userId);
                }
                return;
            }
            default: {
                requestKey.getClass();
                result.getClass();
                String roomId1 = result.getString("result_room_id");
                if (roomId1 != null) {
                    roomId1 = StringUtils.trim(roomId1).toString();
                }
                if (roomId1 != null) {
                    // A blank room id is treated as missing, and the bundle must also contain the
                    // enabled flag or nothing happens.
                    if (StringUtils.isBlank(roomId1)) {
                        roomId1 = null;
                    }
                    if (roomId1 != null && result.containsKey("result_password_enabled")) {
                        passwordSetting = new PasswordSetting(
                                roomId1,
                                result.getBoolean("result_password_enabled")
                        );
                    }
                }
                if (passwordSetting != null) {
                    RoomManagerViewModel viewModel1 = fragment.getViewModel();
                    String settingRoomId = passwordSetting.roomId;
                    boolean enabled = passwordSetting.enabled;
                    viewModel1.getClass();
                    // The id is trimmed again and must equal the current room's id, so a result
                    // for another room, or arriving when no room is loaded, is ignored.
                    String trim = StringUtils.trim(settingRoomId).toString();
                    kotlinx.coroutines.flow.g stateFlow1 = viewModel1.mutableState;
                    RoomInfo room1 = ((UiState11) stateFlow1.getValue()).room;
                    if (room1 != null) {
                        if (trim.length() != 0) {
                            if (Equality.areEqual(room1.roomId, trim)) {
                                Object expect;
                                UiState11 state1;
                                // Retries until g accepts a state whose room copy carries the new
                                // enabled flag.
                                do {
                                    expect = stateFlow1.getValue();
                                    state1 = (UiState11) expect;
                                    state1.getClass();
                                } while (!stateFlow1.g(expect, UiState11.copy(
                                        state1,
                                        false,
                                        false,
                                        RoomInfo.copy(room1, null, enabled, false, null, 495),
                                        null,
                                        null,
                                        false,
                                        false,
                                        false,
                                        187
                                )));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
    
    @Override
    public void onActivityResult(Object result) {
        // mode 1 handles an ActivityResult, and mode 0 and all other modes handle a RoomEvent.
        int mode = this.mode;
        RoomManagementFragment fragment = this.fragment;
        switch (mode) {
            case 0:
            default:
                RoomEvent roomEvent = (RoomEvent) result;
                roomEvent.getClass();
                DelegatingHost delegatingHost = fragment.sourcePickerLauncher;
                delegatingHost.getClass();
                // ErrorEvent goes to showError and FailureEvent to onError, each with its a field.
                // EmptyEvent is ignored, and any other event type reaches
                // throwNoWhenBranchMatched.
                if (roomEvent instanceof ErrorEvent) {
                    delegatingHost.showError(((ErrorEvent) roomEvent).a);
                } else if (roomEvent instanceof FailureEvent) {
                    delegatingHost.onError(((FailureEvent) roomEvent).a);
                } else if (!roomEvent.equals(EmptyEvent.INSTANCE)) {
                    ModeDispatcher.throwNoWhenBranchMatched();
                }
                return;
            case 1:
                ActivityResult activityResult = (ActivityResult) result;
                activityResult.getClass();
                // A cancelled or failed activity result triggers no reload.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    RoomManagerViewModel viewModel = fragment.getViewModel();
                    RoomInfo room = ((UiState11) viewModel.mutableState.getValue()).room;
                    // The id from the current state is preferred, with viewModel.roomId as the
                    // fallback. If both are null, no request is made.
                    String roomId = room != null ? room.roomId : null;
                    if (roomId == null) {
                        roomId = viewModel.roomId;
                        if (roomId == null) {
                            return;
                        }
                    }
                    viewModel.requestRoomInfo(roomId);
                }
                return;
        }
    }
}
