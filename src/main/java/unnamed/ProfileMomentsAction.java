/*
 * Kotlin callback whose behaviour is fixed by type: 0 passes the stored view model and load mode,
 * plus the Boolean argument, to ProfileMomentViewModel.loadMoments; any other type treats its
 * argument as an error message and writes it into the view model's UI state.
 */
package unnamed;

import live.vopa.feature.profile.content.detail.ProfileMomentLoadMode;
import live.vopa.feature.profile.content.detail.ProfileMomentViewModel;
import kotlin.jvm.functions.Function1;

public final class ProfileMomentsAction implements Function1 {
    public final int type;
    public final ProfileMomentViewModel viewModel;
    public final ProfileMomentLoadMode loadMode;

    public ProfileMomentsAction(ProfileMomentViewModel profileMomentViewModel, ProfileMomentLoadMode profileMomentLoadMode, int i) {
        this.type = i;
        this.viewModel = profileMomentViewModel;
        this.loadMode = profileMomentLoadMode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ProfileMomentViewModel.loadMoments(this.viewModel, this.loadMode, ((Boolean) obj).booleanValue());
                return kj6.a;
            default:
                String str = (String) obj;
                kotlinx.coroutines.flow.g uiState = this.viewModel.uiState;
                // A blank message is swapped for a fixed fallback, and the stored load mode is
                // written along with it.
                uiState.i(null, ProfileMomentsState.copy((ProfileMomentsState) uiState.getValue(), false, false, false, null, StringUtils.isBlank(str) ? "Unable to load moments." : str, this.loadMode, 56));
                return kj6.a;
        }
    }
}
