// Stand-in for the RongCloud IM SDK (not served by any registry): picks members of the group named by the
// "KEY_CONVERSATION_IDENTIFIER" argument from a checklist; OK hands the picked ones to
// handleConfirmSelection.
package io.rong.imkit.usermanage.group.memberselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberSelectionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConversationIdentifier identifier = getArguments() == null ? null : getArguments().getParcelable("KEY_CONVERSATION_IDENTIFIER");
        GroupMemberSelectionViewModel viewModel = new GroupMemberSelectionViewModel(identifier);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(inflater.getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button ok = new Button(inflater.getContext());
        ok.setText(android.R.string.ok);
        root.addView(ok);
        List<GroupMemberInfo> shown = new ArrayList<>();
        viewModel.getMembers().observe(this, members -> {
            shown.clear();
            shown.addAll(members);
            List<String> names = new ArrayList<>();
            for (GroupMemberInfo member : members) names.add(member.getNickname() != null ? member.getNickname() : member.getUserId());
            list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_multiple_choice, names));
        });
        list.setOnItemClickListener((parent, view, position, id) -> viewModel.setSelected(shown.get(position), list.isItemChecked(position)));
        ok.setOnClickListener(v -> handleConfirmSelection(viewModel, identifier, viewModel.getSelected()));
        return root;
    }

    /** What OK does with the picked members; by default the screen closes. */
    public void handleConfirmSelection(GroupMemberSelectionViewModel viewModel, ConversationIdentifier conversationIdentifier,
                                       List<GroupMemberInfo> members) {
        finishActivity();
    }

    protected void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
