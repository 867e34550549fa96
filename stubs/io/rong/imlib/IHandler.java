// Stand-in for the RongCloud IM SDK (not served by any registry): the info queries the managers run.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationsContainingRobotsOption;
import io.rong.imlib.model.GetGroupMembersOption;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.RobotInfo;

import java.util.List;

public interface IHandler {
    void getAllRobots(ChannelClientImpl.ProgressResultCallback<List<RobotInfo>> callback);

    void getRobotById(String robotId, ChannelClientImpl.ResultCallback<RobotInfo> callback);

    void getConversationsIncludingRobots(ConversationsContainingRobotsOption option,
                                         ChannelClientImpl.ProgressResultCallback<List<Conversation>> callback);

    void getGroupMembersByRoleNew(String groupId, int role, GetGroupMembersOption option,
                                  IRongCoreCallback.DefaultPageResultCallback<GroupMemberInfo> callback);
}
