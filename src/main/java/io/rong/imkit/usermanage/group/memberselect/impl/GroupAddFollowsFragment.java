/*
 * Makes the group member selection screen add group follows when the user confirms. The request
 * goes to the view model, and its Boolean outcome comes back through showAddResult. That method
 * shows a short toast saying whether the add worked, and finishes the activity only when it did.
 */
package io.rong.imkit.usermanage.group.memberselect.impl;

import android.widget.Toast;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.List;

public class GroupAddFollowsFragment extends GroupMemberSelectionFragment {

    /**
     * Both outcomes show a toast, success or failure. Only a true result finishes the activity; on
     * false the selection screen stays open.
     */
    private void showAddResult(Boolean result) {
        ToastUtils.show(
                getActivity(),
                getString(result ? R.string.rc_add_success : R.string.rc_add_failed),
                Toast.LENGTH_SHORT);
        if (result) {
            finishActivity();
        }
    }

    @Override
    public void handleConfirmSelection(
            GroupMemberSelectionViewModel viewModel,
            ConversationIdentifier conversationIdentifier,
            List<GroupMemberInfo> members) {
        // The passed conversation identifier and member list are not forwarded here. The view
        // model runs the add itself and later calls showAddResult with its result.
        viewModel.addGroupFollows(this::showAddResult);
    }
}
