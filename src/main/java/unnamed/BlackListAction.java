/*
 * Action that blocks or unblocks targetUserId from the message relation list. It refuses the
 * signed-in user's own id with a toast and sends no request. Otherwise it hands the request,
 * flagged by block, to the fragment's relation view model.
 */
package unnamed;

import live.vopa.base.R;
import live.vopa.news.fragment.MessageRelationListFragment;

public final class BlackListAction implements Action2 {
    public final MessageRelationListFragment fragment;
    public final String targetUserId;
    public final boolean block;

    public BlackListAction(String targetUserId, MessageRelationListFragment fragment, boolean block) {
        this.targetUserId = targetUserId;
        this.fragment = fragment;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        String str = this.targetUserId;
        MessageRelationListFragment messageRelationListFragment = this.fragment;
        // Comparing against the signed-in user's id string is what keeps a user from blocking
        // themselves.
        if (AuthSession.getUserIdString().equals(str)) {
            ToastUtils.show(messageRelationListFragment.getString(R.string.can_not_black_self));
        } else {
            // Blocking sends type 1 and unblocking type 0, as the block request takes them.
            if (block) {
                messageRelationListFragment.getRelationViewModel().addBlackUser(1, str);
            } else {
                messageRelationListFragment.getRelationViewModel().addBlackUser(0, str);
            }
        }
        return kj6.a;
    }

}
