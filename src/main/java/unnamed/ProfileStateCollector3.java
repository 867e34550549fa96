/*
 * Flow collector tied to a ProfileViewModel, with mode choosing one of two reactions. In mode 0
 * each emitted number only triggers work: when autoRefresh is on and the UI state holds a user id,
 * that user is refreshed. Any other mode applies the emitted selection to the CP relation held in
 * the UI state.
 */
package unnamed;

import live.vopa.feature.profile.presentation.ProfileViewModel;
import kotlin.coroutines.Continuation;

public final class ProfileStateCollector3 implements ValueEmitter {
    public final int mode;
    public final ProfileViewModel viewModel;

    public ProfileStateCollector3(ProfileViewModel profileViewModel, int i) {
        this.mode = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.mode;
        ProfileViewModel profileViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((Number) obj).longValue();
                if (profileViewModel.autoRefresh) {
                    ProfileUiState state = (ProfileUiState) profileViewModel.uiState.getValue();
                    Number number = state.userId;
                    if (number != null) {
                        profileViewModel.refresh(number.longValue());
                    }
                }
                return unit;
            default:
                Selection2 selection2 = (Selection2) obj;
                kotlinx.coroutines.flow.g uiState = profileViewModel.uiState;
                // Loops until uiState.g accepts the value that was read along with the new state;
                // each pass rebuilds the new state from a fresh read.
                while (true) {
                    Object value = uiState.getValue();
                    ProfileUiState state2 = (ProfileUiState) value;
                    CpOverview cpOverview = state2.cpOverview;
                    if (cpOverview != null) {
                        CpRelation cpRelation = cpOverview.relation;
                        if (cpRelation != null) {
                            CpRelation updated = ParcelReader.applySelection(cpRelation, selection2);
                            // When applySelection returns the same relation object, the state is
                            // passed on unchanged and no copy is made.
                            if (updated != cpRelation) {
                                state2 = ProfileUiState.copy(state2, false, false, null, null, null, null, null, false, CpOverview.copyWithRelation(cpOverview, updated), 0L, 1791);
                            }
                        }
                    }
                    if (uiState.g(value, state2)) {
                        return unit;
                    }
                }
        }
    }
}
