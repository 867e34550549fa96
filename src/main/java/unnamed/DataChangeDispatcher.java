/*
 * Routes one OnDataChangeListener callback to one of ten static handlers. Each instance fixes a
 * target object and a kind at construction. onDataChange switches on kind, casts the target and
 * the changed data to the types that handler takes, and forwards both. A target or data object of
 * the wrong type surfaces as a ClassCastException only when the callback fires.
 */
package unnamed;

import io.rong.imkit.usermanage.friend.apply.ApplyFriendListFragment;
import io.rong.imkit.usermanage.friend.my.profile.MyProfileViewModel;
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.follows.GroupFollowsViewModel;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListViewModel;
import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddFollowsFragment;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

import java.util.List;

public final class DataChangeDispatcher implements OnDataChangeListener {
    public final Object target;
    /**
     * Values 0 to 8 each pick one case; any other value, including negatives, reaches the
     * UserProfileFragment handler.
     */
    public final int kind;

    public DataChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataChange(Object dataObject) {
        int k = this.kind;
        Object obj = this.target;
        // Kinds 0, 2, 5 and 6 expect a List, kinds 1, 3, 4, 7 and 8 a Boolean, and the default an
        // IRongCoreEnum.CoreErrorCode. For example, kind 3 with Boolean.TRUE calls
        // GroupAddFollowsFragment.o(target, TRUE). A null dataObject passes every cast and reaches
        // the handler as null.
        switch (k) {
            case 0:
                AddGroupMembersViewModel.a((AddGroupMembersViewModel) obj, (List) dataObject);
                return;
            case 1:
                ApplyFriendListFragment.l((ApplyFriendListFragment) obj, (Boolean) dataObject);
                return;
            case 2:
                FriendSelectViewModel.a((FriendSelectViewModel) obj, (List) dataObject);
                return;
            case 3:
                GroupAddFollowsFragment.o((GroupAddFollowsFragment) obj, (Boolean) dataObject);
                return;
            case 4:
                GroupFollowsFragment.l((GroupFollowsFragment) obj, (Boolean) dataObject);
                return;
            case 5:
                GroupFollowsViewModel.a((GroupFollowsViewModel) obj, (List) dataObject);
                return;
            case 6:
                GroupMemberListViewModel.a((GroupMemberListViewModel) obj, (List) dataObject);
                return;
            case 7:
                MyProfileViewModel.a((MyProfileViewModel) obj, (Boolean) dataObject);
                return;
            case 8:
                RemoveGroupMembersFragment.l((RemoveGroupMembersFragment) obj, (Boolean) dataObject);
                return;
            default:
                UserProfileFragment.p((UserProfileFragment) obj, (IRongCoreEnum.CoreErrorCode) dataObject);
                return;
        }
    }
}
