/*
 * Sends a click to one of two handlers on a GroupApplicationsFragment, chosen by the action code
 * fixed at construction. Code 0 calls onOptionsMenuClick, and any other code calls the static
 * GroupApplicationsFragment.j with the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.group.application.GroupApplicationsFragment;

public final class GroupApplicationsClickListener implements View.OnClickListener {
    public final int action;
    public final GroupApplicationsFragment owner;

    public GroupApplicationsClickListener(GroupApplicationsFragment groupApplicationsFragment, int i) {
        this.action = i;
        this.owner = groupApplicationsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GroupApplicationsFragment groupApplicationsFragment = this.owner;
        // Every code other than 0, negatives included, takes the default branch.
        switch (i) {
            case 0:
                groupApplicationsFragment.onOptionsMenuClick(view);
                return;
            default:
                GroupApplicationsFragment.j(groupApplicationsFragment, view);
                return;
        }
    }
}
