// Stand-in for the RongCloud IM SDK (not served by any registry): one member of a group: user id, nickname and role.
package io.rong.imlib.model;

public class GroupMemberInfo {
    private final String userId;
    private final String nickname;
    private final GroupMemberRole role;

    public GroupMemberInfo(String userId, String nickname, GroupMemberRole role) {
        this.userId = userId;
        this.nickname = nickname;
        this.role = role;
    }

    public String getUserId() { return userId; }
    public String getNickname() { return nickname; }
    public GroupMemberRole getRole() { return role; }
}
