// Stand-in for RongCloud IMKit's ConversationFragment (io.rong.imkit, not served): the message list
// of the conversation named by the host activity's intent ("targetId", "ConversationType"), read
// from the IM stand-in (RongIMClient) oldest first and read again on every change of its store.
// Each message is drawn by the first registered message provider that takes it
// (RongConfigCenter.conversationConfig().getMessageListProvider(), which IMManager fills): the
// provider creates and binds the row, and the clicks it hands back to the list (a voice
// message's play, -7) land here. A message that no provider takes is not shown.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.VoiceMessage;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    private static final int PAGE = 100;
    /** The click type a voice row hands the list to play its message. */
    private static final int VOICE_CLICK = -7;

    private final List<UiMessage> messages = new ArrayList<>();
    private RecyclerView list;
    private Conversation.ConversationType type;
    private String targetId;
    /** The id of the voice message playing, or -1. */
    private int playingId = -1;
    private final Runnable reload = this::reload;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        LinearLayoutManager layout = new LinearLayoutManager(inflater.getContext());
        layout.setStackFromEnd(true);
        list.setLayoutManager(layout);
        list.setAdapter(new Adapter());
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
        if (playingId != -1) AudioPlayManager.getInstance().stopPlay();
        list = null;
        super.onDestroyView();
    }

    /** Back is the host's: the list has no mode of its own to leave, so this says false. */
    public boolean onBackPressed() {
        return false;
    }

    /** A row's click that its provider hands on: a voice message plays, or stops when it is the one playing. */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
        if (clickType != VOICE_CLICK || data == null) return;
        boolean same = data.getMessageId() == playingId;
        AudioPlayManager.getInstance().stopPlay();
        playingId = -1;
        if (!same) {
            Uri uri = data.getContent() instanceof HQVoiceMessage ? ((HQVoiceMessage) data.getContent()).getLocalPath()
                    : data.getContent() instanceof VoiceMessage ? ((VoiceMessage) data.getContent()).getUri() : null;
            if (uri != null && AudioPlayManager.getInstance().startPlay(requireContext(), uri, done -> {
                playingId = -1;
                reload();
            })) {
                playingId = data.getMessageId();
            }
        }
        reload();
    }

    private void reload() {
        if (targetId == null || list == null) return;
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> newestFirst) {
                if (list == null) return;
                List<UiMessage> rows = new ArrayList<>();
                for (Message m : newestFirst) {
                    UiMessage row = new UiMessage(m);
                    row.setPlaying(m.getMessageId() == playingId);
                    if (providerOf(row) != null) rows.add(row);
                }
                Collections.reverse(rows);
                messages.clear();
                messages.addAll(rows);
                list.getAdapter().notifyDataSetChanged();
                if (!rows.isEmpty()) list.scrollToPosition(rows.size() - 1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private static List<BaseMessageItemProvider<?>> providers() {
        return RongConfigCenter.conversationConfig().getMessageListProvider();
    }

    /** The first registered provider that takes the message, or null. */
    private static BaseMessageItemProvider<?> providerOf(UiMessage message) {
        for (BaseMessageItemProvider<?> provider : providers()) {
            if (provider.isItemViewType(message)) return provider;
        }
        return null;
    }

    /** The rows: each message's view type is its provider's place in the registration list. */
    private final class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return providers().indexOf(providerOf(messages.get(position)));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return providers().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            UiMessage message = messages.get(position);
            providerOf(message).bindViewHolder(holder, message, position, messages, ConversationFragment.this);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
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
