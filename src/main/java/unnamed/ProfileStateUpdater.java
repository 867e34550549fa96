/*
 * Function object that applies one kind of update to a profile view model's UI state, with kind
 * selecting which input is written. Kinds 0, 2 and 4 take a Boolean, kind 1 a UserHomeResp, kind 3
 * a ProfileGiftWall, and any other kind a List. Kind 3 hands a StateReducer to setState, while the
 * others rewrite the state directly. Each direct write builds a UiState copy from the value just
 * read. It repeats the read and the copy while the call on the flow returns false.
 */
package unnamed;

import java.util.List;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.biz.profile.ProfileGiftWall;
import live.vopa.feature.profile.presentation.ProfileViewModel;

public final class ProfileStateUpdater implements OneArgFunction {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileStateUpdater(ProfileViewModel profileViewModel, int i) {
        this.kind = i;
        this.viewModel = profileViewModel;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        Object value;
        Object value2;
        Object value4;
        Object value5;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // The Boolean goes into the first copy slot. Kinds 2 and 4 put theirs into the
                // second slot instead, so those two kinds make the same change.
                boolean booleanValue0 = ((Boolean) obj).booleanValue();
                ProfileViewModel profileViewModel = this.viewModel;
                profileViewModel.getClass();
                kotlinx.coroutines.flow.g stateFlow0 = profileViewModel.state;
                do {
                    value4 = stateFlow0.getValue();
                } while (!stateFlow0.g(value4, UiState.copy((UiState) value4, booleanValue0, false, null, null, null, null, null, false, null, 0L, 2046)));
                return unit;
            case 1:
                UserHomeResp userHomeResp = (UserHomeResp) obj;
                // Calling getClass on the response makes a null value throw before any state is
                // read.
                userHomeResp.getClass();
                ProfileViewModel profileViewModel2 = this.viewModel;
                profileViewModel2.getClass();
                kotlinx.coroutines.flow.g stateFlow1 = profileViewModel2.state;
                do {
                    value5 = stateFlow1.getValue();
                } while (!stateFlow1.g(value5, UiState.copy((UiState) value5, false, false, userHomeResp, null, null, null, null, false, null, 0L, 2010)));
                return unit;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ProfileViewModel profileViewModel3 = this.viewModel;
                profileViewModel3.getClass();
                kotlinx.coroutines.flow.g stateFlow = profileViewModel3.state;
                do {
                    value2 = stateFlow.getValue();
                } while (!stateFlow.g(value2, UiState.copy((UiState) value2, false, booleanValue2, null, null, null, null, null, false, null, 0L, 2045)));
                return unit;
            case 3:
                ProfileGiftWall profileGiftWall = (ProfileGiftWall) obj;
                ProfileViewModel profileViewModel4 = this.viewModel;
                // The gift wall is not written here; the change comes from the reducer given to
                // setState.
                profileViewModel4.setState(new StateReducer(18, profileViewModel4, profileGiftWall));
                return unit;
            case 4:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ProfileViewModel profileViewModel5 = this.viewModel;
                profileViewModel5.getClass();
                kotlinx.coroutines.flow.g stateFlow2 = profileViewModel5.state;
                do {
                    value = stateFlow2.getValue();
                } while (!stateFlow2.g(value, UiState.copy((UiState) value, false, booleanValue3, null, null, null, null, null, false, null, 0L, 2045)));
                return unit;
            default:
                List list = (List) obj;
                ProfileViewModel profileViewModel6 = this.viewModel;
                profileViewModel6.getClass();
                kotlinx.coroutines.flow.g stateFlow3 = profileViewModel6.state;
                // The same retry as the other kinds, written as an endless loop that returns only
                // when the call on the flow returns true. The list goes into the fourth copy slot.
                while (true) {
                    Object value3 = stateFlow3.getValue();
                    kotlinx.coroutines.flow.g currentFlow = stateFlow3;
                    if (currentFlow.g(value3, UiState.copy((UiState) value3, false, false, null, list, null, null, null, false, null, 0L, 1989))) {
                        return unit;
                    }
                    stateFlow3 = currentFlow;
                }
        }
    }
}
