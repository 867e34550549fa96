/*
 * Click listener that sends each click to one of two static GroupMentionFragment methods. Which
 * one is fixed by the index given when the listener is built.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.group.mention.GroupMentionFragment;

public final class GroupMentionClickListener implements View.OnClickListener {
    public final int index;
    public final GroupMentionFragment fragment;

    public GroupMentionClickListener(GroupMentionFragment groupMentionFragment, int i) {
        this.index = i;
        this.fragment = groupMentionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        GroupMentionFragment groupMentionFragment = this.fragment;
        // Index 0 goes to n. Any other value, negative ones included, goes to k. Both receive the
        // fragment and the clicked view.
        switch (i) {
            case 0:
                GroupMentionFragment.n(groupMentionFragment, view);
                return;
            default:
                GroupMentionFragment.k(groupMentionFragment, view);
                return;
        }
    }
}
