/*
 * Serves robot queries: all robots, conversations that include robots, group members by role, and
 * one robot by id. Each public method logs and returns when the callback is null, then passes
 * LibManagerProvider.execute an action that, once the info handler is available, forwards the call
 * to IHandler with the callback wrapped. The static validators delegate to LibParamsVerify, and
 * the query methods that take arguments hand them to execute as lambdas alongside the action. The
 * class keeps no state.
 */
package io.rong.imlib;

import io.rong.common.rlog.RLog;
import io.rong.imlib.internal.manager.RobotManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationsContainingRobotsOption;
import io.rong.imlib.model.GetGroupMembersOption;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.RobotInfo;

import java.util.List;

class RobotManagerImpl implements RobotManager {
    private static final String TAG = "RobotManagerImpl";

    public RobotManagerImpl() {}

    /**
     * Checks that the role is a value of GroupMemberRole, using the enum class given.
     */
    public static IRongCoreEnum.CoreErrorCode validateGroupMemberRole(GroupMemberRole role) {
        return LibParamsVerify.checkEnum(role, GroupMemberRole.class);
    }

    public static IRongCoreEnum.CoreErrorCode validateGroupId(String groupId) {
        return LibParamsVerify.checkGroupId(groupId);
    }

    /**
     * The check receives 100 as its second argument, the same number that the paging check uses.
     */
    public static IRongCoreEnum.CoreErrorCode validateConversationsContainingRobotsOption(ConversationsContainingRobotsOption option) {
        return LibParamsVerify.checkConversationsContainingRobotsOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode validatePagingQueryOption(GetGroupMembersOption option) {
        return LibParamsVerify.checkPagingQueryOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode validateRobotId(String robotId) {
        return LibParamsVerify.checkRobotId(robotId);
    }

    @Override
    public void getAllRobots(IRongCoreCallback.ResultCallback<List<RobotInfo>> callback) {
        // Without a callback there is nowhere to deliver the result or an error, so the call ends
        // with a log entry only.
        if (callback == null) {
            RLog.e(TAG, "getAllRobots error,callback is null");
            return;
        }
        // This action takes no arguments, so execute is given no validators.
        LibManagerProvider.execute(new LibManagerProvider.DefaultInfoManagerAction(callback) {
            @Override
            public void onInfoManagerEnabled(IHandler infoHandler) throws Exception {
                infoHandler.getAllRobots(new ChannelClientImpl.ProgressResultCallback<List<RobotInfo>>(callback));
            }
        });
    }

    @Override
    public void getConversationsIncludingRobots(ConversationsContainingRobotsOption option,
                                                IRongCoreCallback.ResultCallback<List<Conversation>> callback) {
        if (callback == null) {
            RLog.e(TAG, "getConversationsIncludingRobots error,callback is null");
            return;
        }
        LibManagerProvider.execute(new LibManagerProvider.DefaultInfoManagerAction(callback) {
            @Override
            public void onInfoManagerEnabled(IHandler infoHandler) throws Exception {
                infoHandler.getConversationsIncludingRobots(option, new ChannelClientImpl.ProgressResultCallback<List<Conversation>>(callback));
            }
        }, () -> validateConversationsContainingRobotsOption(option));
    }

    @Override
    public void getGroupMembersByRole(String groupId, GroupMemberRole role, GetGroupMembersOption option,
                                      IRongCoreCallback.PageResultCallback<GroupMemberInfo> callback) {
        if (callback == null) {
            RLog.e(TAG, "getGroupMembersByRole error,callback is null");
            return;
        }
        LibManagerProvider.execute(new LibManagerProvider.DefaultInfoManagerAction(callback) {
            @Override
            public void onInfoManagerEnabled(IHandler infoHandler) throws Exception {
                // The role is sent to the handler as its ordinal, so the order of the
                // GroupMemberRole constants is part of this call.
                infoHandler.getGroupMembersByRoleNew(groupId, role.ordinal(), option, new IRongCoreCallback.DefaultPageResultCallback<>(callback));
            }
        }, () -> validateGroupId(groupId),
                () -> validateGroupMemberRole(role),
                () -> validatePagingQueryOption(option));

    }

    @Override
    public void getRobotById(String robotId, IRongCoreCallback.ResultCallback<RobotInfo> callback) {
        if (callback == null) {
            RLog.e(TAG, "getRobotById error,callback is null");
            return;
        }
        LibManagerProvider.execute(new LibManagerProvider.DefaultInfoManagerAction(callback) {
            @Override
            public void onInfoManagerEnabled(IHandler infoHandler) throws Exception {
                // Unlike the list queries, this result is wrapped in
                // ChannelClientImpl.ResultCallback rather than the progress variant.
                infoHandler.getRobotById(robotId, new ChannelClientImpl.ResultCallback<RobotInfo>(callback));
            }
        }, () -> validateRobotId(robotId));
    }
}
