/*
 * Handles a tap on a moment's like control. It reserves the moment's id in the view model's liking
 * set, finds the moment in the current state to read its like flag, and asks the view model to
 * flip that flag.
 */
package live.vopa.feature.profile.content.detail;

import android.view.View;

import java.util.Iterator;
import java.util.Set;

import live.vopa.biz.profile.ProfileDynamicItem;

import unnamed.MomentItem;
import unnamed.ProfileMomentsState;

public final class MomentLikeClickListener implements View.OnClickListener {
    public final MomentFragment fragment;
    public final MomentItem target;

    public MomentLikeClickListener(MomentFragment MomentFragment, MomentItem momentItem) {
        this.fragment = MomentFragment;
        this.target = momentItem;
    }

    @Override
    public final void onClick(View view) {
        ProfileMomentViewModel profileMomentViewModel = this.fragment.getViewModel();
        long j = this.target.id;
        Set set = profileMomentViewModel.getLikingIds();
        // Ids of zero or less are ignored. set.add returns false when the id is already reserved,
        // so a tap while a toggle is pending does nothing, and this path never releases the id.
        if (j > 0 && set.add(j)) {
            Iterator it = profileMomentViewModel.getState()
                    .getValue().getItems()
                    .iterator();
            Object obj;
            // Find the loaded moment with this id
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    Long id = ((ProfileDynamicItem) obj).getId();
                    if (id != null && id.longValue() == j) {
                        break;
                    }
                }
            }
            ProfileDynamicItem profileDynamicItem = (ProfileDynamicItem) obj;
            // When no loaded moment matches, the reservation is dropped so that later taps are not
            // blocked.
            if (profileDynamicItem == null) {
                set.remove(Long.valueOf(j));
                return;
            }
            Long isLike = profileDynamicItem.isLike();
            // Only an isLike of exactly 1 counts as liked: 1 gives z false (unlike), while 0, null
            // or any other value gives z true (like).
            boolean z = !(isLike != null && isLike.longValue() == 1);
            profileMomentViewModel.toggleLike(j, z);
            return;
        }
    }
}
