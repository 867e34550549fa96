/*
 * Routes observed values into a MessageReadDetailFragment, with kind choosing the target. Kind 0
 * passes a list to setReadMembers, kind 1 passes a list to setUnreadMembers, and any other value
 * passes a GroupMemberInfo to setGroupMember.
 */
package unnamed;

import androidx.lifecycle.Observer;

import io.rong.imkit.conversation.readreceipt.MessageReadDetailFragment;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.List;

public final class ReadDetailObserver implements Observer {
    public final int kind;
    public final MessageReadDetailFragment fragment;

    public ReadDetailObserver(MessageReadDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        MessageReadDetailFragment messageReadDetailFragment = this.fragment;
        // The cast follows kind, so the observed value's type must match the kind this observer
        // was built with, or onChanged throws ClassCastException.
        switch (i) {
            case 0:
                MessageReadDetailFragment.setReadMembers(messageReadDetailFragment, (List) obj);
                break;
            case 1:
                MessageReadDetailFragment.setUnreadMembers(messageReadDetailFragment, (List) obj);
                break;
            default:
                MessageReadDetailFragment.setGroupMember(messageReadDetailFragment,
                        (GroupMemberInfo) obj);
                break;
        }
    }
}
