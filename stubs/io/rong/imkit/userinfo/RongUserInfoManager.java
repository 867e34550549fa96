// Stand-in for the RongCloud IM SDK (not served by any registry): the kit's user and group info cache. A miss
// asks the app's provider, which may answer now or later through refreshUserInfoCache.
package io.rong.imkit.userinfo;

import android.util.LruCache;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final LruCache<String, UserInfo> users = new LruCache<>(512);
    private final LruCache<String, Group> groups = new LruCache<>(128);
    private volatile UserDataProvider.UserInfoProvider userInfoProvider;
    private volatile UserDataProvider.GroupInfoProvider groupInfoProvider;
    private volatile boolean cacheUsers = true;
    private volatile boolean cacheGroups = true;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUsers = isCacheUserInfo;
    }

    public void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroups = isCacheGroupInfo;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = users.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUsers) users.put(userId, info);
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        Group group = groups.get(groupId);
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null && cacheGroups) groups.put(groupId, group);
        }
        return group;
    }

    /**
     * Only the in-memory cache is written here; IMKit's refresh also notifies its user data
     * observers, so views showing the user update.
     */
    public void refreshUserInfoCache(UserInfo info) {
        if (info != null && info.getUserId() != null) users.put(info.getUserId(), info);
    }

    public void refreshGroupInfoCache(Group group) {
        if (group != null && group.getId() != null) groups.put(group.getId(), group);
    }
}
