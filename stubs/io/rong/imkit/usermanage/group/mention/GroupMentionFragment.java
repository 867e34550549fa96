// Stand-in for the RongCloud IM SDK (not served by any registry): picks the group member to mention from the
// group named by the "KEY_CONVERSATION_IDENTIFIER" argument; the pick goes back to the caller as
// the result extras "userId" and "name".
package io.rong.imkit.usermanage.group.mention;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupMentionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConversationIdentifier identifier = getArguments() == null ? null : getArguments().getParcelable("KEY_CONVERSATION_IDENTIFIER");
        GroupMemberSelectionViewModel viewModel = new GroupMemberSelectionViewModel(identifier);
        ListView list = new ListView(inflater.getContext());
        List<GroupMemberInfo> shown = new ArrayList<>();
        viewModel.getMembers().observe(this, members -> {
            shown.clear();
            shown.addAll(members);
            List<String> names = new ArrayList<>();
            for (GroupMemberInfo member : members) names.add(member.getNickname() != null ? member.getNickname() : member.getUserId());
            list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            Activity activity = getActivity();
            if (activity == null) return;
            GroupMemberInfo member = shown.get(position);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("userId", member.getUserId()).putExtra("name", member.getNickname()));
            activity.finish();
        });
        return list;
    }
}
