/*
 * Click handler for the room management screen, with the action code given at construction picking
 * what a click does. Codes 0 to 10 cover navigating up, sending the various open-screen events,
 * toggling list visibility and password, expanding the managers list, applying the mic seat count,
 * and opening the name and playing-text editors. Every other code sends OpenRoomNotice. The
 * handler reads and rewrites the view model's mutableState and sends its events. State changes are
 * retried in a loop until mutableState.g accepts the new copy built from the value it last read.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;

import live.vopa.biz.room.settings.RoomMicSeatSettingsRepository;
import live.vopa.core.common.preferences.AppPreferences;
import live.vopa.room.settings.RoomManagementFragment;
import live.vopa.room.settings.main.RoomManagerViewModel;

public final class RoomManagementClickListener implements View.OnClickListener {
    public final int action;
    public final RoomManagementFragment fragment;

    public RoomManagementClickListener(RoomManagementFragment fragment, int action) {
         this.action = action;
         this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0: {
                ArrayIterators.findNavigator(this.fragment).navigateUp();
                return;
            }
            case 1: {
                this.fragment.getViewModel().sendEventIfLoaded(OpenAdminSettings.INSTANCE);
                return;
            }
            case 2: {
                this.fragment.getViewModel().sendEventIfLoaded(OpenBlacklist.INSTANCE);
                return;
            }
            case 3: {
                this.fragment.getViewModel().sendEventIfLoaded(OpenMuteList.INSTANCE);
                return;
            }
            case 4: {
                this.fragment.getViewModel().toggleRoomListVisibility();
                return;
            }
            case 5: {
                this.fragment.getViewModel().toggleRoomPassword();
                return;
            }
            case 6: {
                // Code 6 toggles the managers list's expanded flag. It does so only when the user
                // can manage, at least one item is a RoomManagerEntry, and no removal is in
                // progress, meaning removingUserId is null.
                final kotlinx.coroutines.flow.g mutableState = this.fragment.getViewModel().mutableState;
                final RoomManagers current = ((UiState11) mutableState.getValue()).roomManagers;
                final Iterable vips = (Iterable) current.items;
                boolean hasAssigned = false;
                search: {
                    // A Collection that is known to be empty skips the scan and leaves hasAssigned
                    // false. Otherwise the scan stops at the first RoomManagerEntry and sets the
                    // flag; running out of items leaves it false.
                    if (!(vips instanceof Collection) || !((Collection) vips).isEmpty()) {
                        final Iterator iterator = vips.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                        }
                        while (!((ManagerListItem) iterator.next() instanceof RoomManagerEntry));
                        hasAssigned = true;
                    }
                }
                if (current.canManage && hasAssigned && current.removingUserId == null) {
                    Object value;
                    UiState11 uiState;
                    RoomManagers managers;
                    // Re-reads the latest value on each pass, so a concurrent change is not
                    // overwritten. The loop ends once g returns true for that value and its copy
                    // with expanded flipped.
                    do {
                        value = mutableState.getValue();
                        uiState = (UiState11) value;
                        uiState.getClass();
                        managers = uiState.roomManagers;
                    }
                    while (!mutableState.g(value, UiState11.copy(uiState, false, false, null, null, RoomManagers.copy(managers, null, !managers.expanded, null, 23), false, false, false, 239)));
                }
                return;
            }
            case 7: {
                // Code 7 applies the selected mic seat count. It does nothing while micSeatJob
                // exists and its a() returns true, or when no room is loaded.
                final RoomManagerViewModel viewModel = this.fragment.getViewModel();
                final kotlinx.coroutines.flow.g mutableState = viewModel.mutableState;
                final kotlinx.coroutines.d micSeatJob = viewModel.micSeatJob;
                if (micSeatJob != null && micSeatJob.a()) {
                    return;
                }
                final UiState11 uiState = (UiState11) mutableState.getValue();
                final RoomInfo room = uiState.room;
                if (room == null) {
                    return;
                }
                final String roomId = room.roomId;
                viewModel.roomCache.getClass();
                final RoomSetting setting = RoomMicSeatSettingsRepository.buildSeatState(roomId);
                final NoneResult noneResult = NoneResult.INSTANCE;
                // With no seat setting for the room, the only response is a NoneResult event.
                if (setting == null) {
                    viewModel.sendEvent(noneResult);
                    return;
                }
                final int seatCount = setting.seatCount;
                final MicSeatUiModel micSeat = uiState.micSeat;
                final int selectedCount = micSeat.selectedCount;
                final boolean seatChanged = selectedCount != micSeat.savedCount;
                // Acts only when the selection differs from both the saved count and the setting's
                // count. For example, saved 8, selected 10 and setting 8 goes on, while selected 8
                // or selected equal to the setting falls to the else branch.
                if (seatChanged && selectedCount != seatCount) {
                    Object value;
                    UiState11 latest;
                    // Resets the shown seat count to the setting's value before submitting.
                    // selectedCount was captured earlier, so the user's choice is still what gets
                    // submitted or confirmed.
                    do {
                        value = mutableState.getValue();
                        latest = (UiState11) value;
                        latest.getClass();
                    }
                    while (!mutableState.g(value, UiState11.copy(latest, false, false, null, MicSeatUiModel.copy(latest.micSeat, seatCount, 0, false, 6), null, false, false, false, 247)));
                    // A confirmation is asked for only when the setting requires one and the
                    // preference flag is false. Otherwise the count is submitted straight away.
                    if (setting.requiresConfirm) {
                        final AppPreferences preferences = PreferenceHolder.appPreferences;
                        if (!(Boolean) preferences.flagDelegate.getValue(preferences, AppPreferences.$$delegatedProperties[1])) {
                            viewModel.sendEvent(new ConfirmMicSeatChange(selectedCount));
                            return;
                        }
                    }
                    viewModel.submitMicSeatCount(selectedCount, roomId);
                    return;
                }
                else {
                    // There is nothing new to submit, so the view model's count is set back to the
                    // setting's value and NoneResult is sent.
                    viewModel.updateMicSeatCount(seatCount);
                    viewModel.sendEvent(noneResult);
                    return;
                }
            }
            case 8: {
                // Codes 8 and 9 open the name or playing-text editor pre-filled with the room's
                // current text, and do nothing when no room is loaded.
                final RoomManagerViewModel viewModel2 = this.fragment.getViewModel();
                final RoomInfo room2 = ((UiState11) viewModel2.mutableState.getValue()).room;
                if (room2 != null) {
                    viewModel2.sendEvent(new OpenRoomNameEditor(room2.roomName));
                    return;
                }
                return;
            }
            case 9: {
                final RoomManagerViewModel viewModel3 = this.fragment.getViewModel();
                final RoomInfo room3 = ((UiState11) viewModel3.mutableState.getValue()).room;
                if (room3 != null) {
                    viewModel3.sendEvent(new OpenRoomPlayingEditor(room3.playingText));
                    return;
                }
                return;
            }
            case 10: {
                this.fragment.getViewModel().sendEventIfLoaded(OpenRoomTheme.INSTANCE);
                return;
            }
        }
          // Reached by any code outside 0 to 10, for example 11.
          this.fragment.getViewModel().sendEventIfLoaded(OpenRoomNotice.INSTANCE);
    }
}
