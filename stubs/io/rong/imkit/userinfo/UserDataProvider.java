// Stand-in for the RongCloud IM SDK (not served by any registry): where the kit asks the app for user and group
// info it has not cached.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public interface UserDataProvider {
    interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }
}
