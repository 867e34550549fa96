package live.vopa.feature.profile.content.detail;

import androidx.lifecycle.ViewModelKt;

import live.vopa.core.ui.dialog.model.BottomMenuItem;
import live.vopa.feature.profile.presentation.ProfileViewModel;

import unnamed.DynamicRef;
import unnamed.ParcelReader;
import unnamed.kj6;
import unnamed.kx2;
import unnamed.n05;
import kotlin.jvm.functions.Function1;

/**
 * Handles a tapped bottom-menu entry for one moment. Entries other than "delete_dynamic" and
 * "report" fall through and do nothing.
 */
public final class MomentMenuAction implements Function1 {
    public final MomentFragment fragment;
    public final DynamicRef target;

    public MomentMenuAction(MomentFragment MomentFragment, DynamicRef DynamicRef) {
        this.fragment = MomentFragment;
        this.target = DynamicRef;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomMenuItem bottomMenuItem = (BottomMenuItem) obj;
        if (kx2.f(bottomMenuItem.id, "delete_dynamic")) {
            ProfileMomentViewModel profileMomentViewModel = this.fragment
                    .getViewModel();
            long j = this.target.dynamicId;
            // Ids of zero or less never start a delete.
            if (j > 0) {
                // Only start a delete if one is not already running for this moment
                if (profileMomentViewModel.deletingIds.add(j)) {
                    n05.m(ViewModelKt.getViewModelScope(profileMomentViewModel), null, null,
                            new ProfileMomentViewModel$deleteDynamic$1(profileMomentViewModel, j, null), 3);
                }
            } else {
                profileMomentViewModel.getClass();
            }
        } else if (kx2.f(bottomMenuItem.id, "report")) {
            // Report does not use target. The id passed comes from the fragment arguments.
            String rivalId = ParcelReader.readString(this.fragment
                    .getArguments());
            ((ProfileViewModel) this.fragment.profileViewModel
                    .getValue()).report(rivalId);
        }
        return kj6.a;
    }
}
