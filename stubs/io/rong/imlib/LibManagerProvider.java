// Stand-in for the RongCloud IM SDK (not served by any registry): runs a manager's query: the argument checks
// first, then the query against the info handler on the client's background thread. This client
// keeps no groups or robots of its own, so the in-process handler answers from the conversations
// it holds and reports no robots and no group members; a server side may set another handler.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationsContainingRobotsOption;
import io.rong.imlib.model.GetGroupMembersOption;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.RobotInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LibManagerProvider {
    public interface Check {
        IRongCoreEnum.CoreErrorCode check();
    }

    public abstract static class DefaultInfoManagerAction {
        private final IRongCoreCallback.ResultCallback<?> result;
        private final IRongCoreCallback.PageResultCallback<?> page;

        public DefaultInfoManagerAction(IRongCoreCallback.ResultCallback<?> callback) {
            result = callback;
            page = null;
        }

        public DefaultInfoManagerAction(IRongCoreCallback.PageResultCallback<?> callback) {
            result = null;
            page = callback;
        }

        public abstract void onInfoManagerEnabled(IHandler infoHandler) throws Exception;

        void onError(IRongCoreEnum.CoreErrorCode code) {
            RongIMClient.getInstance().main.post(() -> {
                if (result != null) result.onError(code); else page.onError(code);
            });
        }
    }

    public static volatile IHandler handler = new IHandler() {
        @Override
        public void getAllRobots(ChannelClientImpl.ProgressResultCallback<List<RobotInfo>> callback) {
            callback.onSuccess(Collections.<RobotInfo>emptyList());
        }

        @Override
        public void getRobotById(String robotId, ChannelClientImpl.ResultCallback<RobotInfo> callback) {
            callback.onError(IRongCoreEnum.CoreErrorCode.RC_NODE_NOT_FOUND);
        }

        @Override
        public void getConversationsIncludingRobots(ConversationsContainingRobotsOption option,
                                                    ChannelClientImpl.ProgressResultCallback<List<Conversation>> callback) {
            callback.onSuccess(new ArrayList<Conversation>());
        }

        @Override
        public void getGroupMembersByRoleNew(String groupId, int role, GetGroupMembersOption option,
                                             IRongCoreCallback.DefaultPageResultCallback<GroupMemberInfo> callback) {
            callback.onSuccess(Collections.<GroupMemberInfo>emptyList(), null);
        }
    };

    private LibManagerProvider() {}

    public static void execute(DefaultInfoManagerAction action, Check... checks) {
        for (Check check : checks) {
            IRongCoreEnum.CoreErrorCode code = check.check();
            if (code != IRongCoreEnum.CoreErrorCode.SUCCESS) {
                action.onError(code);
                return;
            }
        }
        RongIMClient.getInstance().background(() -> {
            try {
                action.onInfoManagerEnabled(handler);
            } catch (Exception e) {
                action.onError(IRongCoreEnum.CoreErrorCode.UNKNOWN);
            }
        });
    }
}
