/*
 * Runs the item chosen from a moment's bottom menu. "delete_dynamic" starts a delete of the target
 * moment through the moment view model. "report" reports the user whose id ParcelReader reads from
 * the fragment's arguments, through the profile view model. Any other item id does nothing.
 */
package live.vopa.feature.profile.content.detail;

import live.vopa.core.ui.dialog.model.BottomMenuItem;
import live.vopa.feature.profile.presentation.ProfileViewModel;

import unnamed.MomentItem;
import unnamed.ParcelReader;
import unnamed.ProfileMenuActionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MomentMenuAction implements Function1 {
    public final MomentFragment fragment;
    public final MomentItem target;

    public MomentMenuAction(MomentFragment MomentFragment, MomentItem momentItem) {
        this.fragment = MomentFragment;
        this.target = momentItem;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomMenuItem bottomMenuItem = (BottomMenuItem) obj;
        if ("delete_dynamic".equals(bottomMenuItem.getId())) {
            ProfileMomentViewModel profileMomentViewModel = this.fragment
                    .getViewModel();
            long j = this.target.id;
            // Ids of zero or less never start a delete; an id reserved in deletingIds is not
            // released here.
            if (j > 0) {
                // Only start a delete if one is not already running for this moment
                if (profileMomentViewModel.getDeletingIds().add(j)) {
                    profileMomentViewModel.deleteDynamic(j);
                }
            } else {
                profileMomentViewModel.getClass();
            }
        } else if ("report".equals(bottomMenuItem.getId())) {
            String rivalId = ParcelReader.readUserId(this.fragment
                    .getArguments());
            ProfileMenuActionsKt.report(this.fragment.getProfileViewModel(), rivalId);
        }
        // Function1 has to return an object, so Unit.INSTANCE is returned whichever item was
        // chosen.
        return Unit.INSTANCE;
    }
}
