// Stand-in for the RongCloud IM SDK (not served by any registry): a message as the conversation screen shows
// it: the message, its sender's user info, the text made for it and whether it is playing.
package io.rong.imkit.model;

import android.text.SpannableStringBuilder;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private final Message message;
    private SpannableStringBuilder contentSpannable;
    private boolean playing;

    public UiMessage(Message message) { this.message = message; }

    public Message getMessage() { return message; }
    public MessageContent getContent() { return message.getContent(); }
    public int getMessageId() { return message.getMessageId(); }
    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }
    public Message.SentStatus getSentStatus() { return message.getSentStatus(); }

    /** The sender as the user info cache knows them, else as the message carries them. */
    public UserInfo getUserInfo() {
        UserInfo cached = message.getSenderUserId() == null ? null : RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        if (cached != null) return cached;
        return message.getContent() == null ? null : message.getContent().getUserInfo();
    }

    public SpannableStringBuilder getContentSpannable() { return contentSpannable; }
    public void setContentSpannable(SpannableStringBuilder contentSpannable) { this.contentSpannable = contentSpannable; }
    public boolean isPlaying() { return playing; }
    public void setPlaying(boolean playing) { this.playing = playing; }
    public boolean isCanIncludeExpansion() { return message.isCanIncludeExpansion(); }
    public void setCanIncludeExpansion(boolean canIncludeExpansion) { message.setCanIncludeExpansion(canIncludeExpansion); }
}
