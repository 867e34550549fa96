/*
 * A single click-listener class that serves two actions on a group profile screen. kind picks
 * which static GroupProfileFragment method receives the fragment, the view model, the conversation
 * identifier and the clicked view. All four are captured at construction and passed unchanged.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.group.profile.GroupProfileFragment;
import io.rong.imkit.usermanage.group.profile.GroupProfileViewModel;
import io.rong.imlib.model.ConversationIdentifier;

public final class GroupProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupProfileFragment fragment;
    public final ConversationIdentifier identifier;
    public final GroupProfileViewModel viewModel;

    public GroupProfileClickListener(GroupProfileFragment groupProfileFragment, GroupProfileViewModel groupProfileViewModel, ConversationIdentifier conversationIdentifier, int i) {
        this.kind = i;
        this.fragment = groupProfileFragment;
        this.viewModel = groupProfileViewModel;
        this.identifier = conversationIdentifier;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ConversationIdentifier conversationIdentifier = this.identifier;
        GroupProfileViewModel groupProfileViewModel = this.viewModel;
        GroupProfileFragment groupProfileFragment = this.fragment;
        // Only kind 0 goes to j. Every other value, negative ones included, goes to q.
        switch (i) {
            case 0:
                GroupProfileFragment.j(groupProfileFragment, groupProfileViewModel, conversationIdentifier, view);
                return;
            default:
                GroupProfileFragment.q(groupProfileFragment, groupProfileViewModel, conversationIdentifier, view);
                return;
        }
    }
}
