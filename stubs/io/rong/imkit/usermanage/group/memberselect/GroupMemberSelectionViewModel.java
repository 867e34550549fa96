// Stand-in for the RongCloud IM SDK (not served by any registry): a group's members, loaded from the client's
// info handler, with the ones the user picked; picked members can be followed (their messages
// are then singled out for this user).
package io.rong.imkit.usermanage.group.memberselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IHandler;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.LibManagerProvider;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GetGroupMembersOption;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupMemberSelectionViewModel extends ViewModel {
    private static final Map<String, Set<String>> FOLLOWS = new HashMap<>();
    private final ConversationIdentifier identifier;
    private final MutableLiveData<List<GroupMemberInfo>> members = new MutableLiveData<>(Collections.<GroupMemberInfo>emptyList());
    private final Set<GroupMemberInfo> selected = new LinkedHashSet<>();

    public GroupMemberSelectionViewModel(ConversationIdentifier identifier) {
        this.identifier = identifier;
        if (identifier == null) return;
        IRongCoreCallback.PageResultCallback<GroupMemberInfo> callback = new IRongCoreCallback.PageResultCallback<GroupMemberInfo>() {
            @Override
            public void onSuccess(List<GroupMemberInfo> page, String nextPageToken) { members.setValue(page); }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {}
        };
        LibManagerProvider.execute(new LibManagerProvider.DefaultInfoManagerAction(callback) {
            @Override
            public void onInfoManagerEnabled(IHandler handler) {
                handler.getGroupMembersByRoleNew(identifier.getTargetId(), GroupMemberRole.NORMAL.ordinal(),
                        new GetGroupMembersOption(null, 100), new IRongCoreCallback.DefaultPageResultCallback<>(callback));
            }
        });
    }

    public LiveData<List<GroupMemberInfo>> getMembers() { return members; }

    public void setSelected(GroupMemberInfo member, boolean on) {
        if (on) selected.add(member); else selected.remove(member);
    }

    public List<GroupMemberInfo> getSelected() { return new ArrayList<>(selected); }

    /** Follows the picked members in this group; reports false when none was picked. */
    public void addGroupFollows(OnDataChangeListener<Boolean> listener) {
        boolean any = !selected.isEmpty();
        if (any) {
            // Follows live only in this process's memory, keyed by group id, and vanish when it
            // ends; IMKit sends them through the client's group follow call.
            synchronized (FOLLOWS) {
                Set<String> follows = FOLLOWS.get(identifier.getTargetId());
                if (follows == null) FOLLOWS.put(identifier.getTargetId(), follows = new LinkedHashSet<>());
                for (GroupMemberInfo member : selected) follows.add(member.getUserId());
            }
        }
        listener.onDataChange(any);
    }
}
