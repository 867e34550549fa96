// Stand-in for RongCloud IMKit's ConversationFragment (io.rong.imkit, not served): the message list
// of the conversation named by the host activity's intent ("targetId", "ConversationType"), read
// from the IM stand-in (RongIMClient) oldest first and read again on every change of its store.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private static final int PAGE = 100;

    private ArrayAdapter<String> adapter;
    private Conversation.ConversationType type;
    private String targetId;
    private final Runnable reload = this::reload;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        list.setStackFromBottom(true);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        type = typeOf(intent.getStringExtra("ConversationType"));
        RongIMClient.getInstance().addChangeListener(reload);
        reload();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(reload);
        adapter = null;
        super.onDestroyView();
    }

    /** Back is the host's: the list has no mode of its own to leave, so this says false. */
    public boolean onBackPressed() {
        return false;
    }

    private void reload() {
        if (targetId == null || adapter == null) return;
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> newestFirst) {
                if (adapter == null) return;
                List<String> rows = new ArrayList<>();
                for (Message m : newestFirst) rows.add(row(m));
                Collections.reverse(rows);
                adapter.clear();
                adapter.addAll(rows);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** A text message shows its text; other kinds their type name. Failed sends are marked. */
    private static String row(Message m) {
        String body = m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent() : "[" + m.getObjectName() + "]";
        String mark = m.getSentStatus() == Message.SentStatus.FAILED ? " (!)" : "";
        return m.getMessageDirection() == Message.MessageDirection.SEND ? body + mark : m.getSenderUserId() + ": " + body;
    }

    private static Conversation.ConversationType typeOf(String name) {
        if (name != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equals(name.toLowerCase(Locale.ROOT))) return t;
            }
        }
        return Conversation.ConversationType.PRIVATE;
    }
}
