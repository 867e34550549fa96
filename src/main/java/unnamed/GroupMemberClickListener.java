/*
 * Click listener that hands its adapter and the clicked view to one of two static
 * GroupMembersAdapter methods, picked by the action code fixed at construction.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.adapter.GroupMembersAdapter;

public final class GroupMemberClickListener implements View.OnClickListener {
    public final int action;
    public final GroupMembersAdapter adapter;

    public GroupMemberClickListener(GroupMembersAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls c; every other value, negative ones included, calls d.
        switch (this.action) {
            case 0:
                GroupMembersAdapter.c(this.adapter, view);
                return;
            default:
                GroupMembersAdapter.d(this.adapter, view);
                return;
        }
    }
}
