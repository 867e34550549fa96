// Stand-in for the RongCloud IM SDK (not served by any registry): a conversation as the conversation list shows
// it: the conversation and the summary of its latest message.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            if (group != null) {
                conversation.setConversationTitle(group.getName());
                if (group.getPortraitUri() != null) conversation.setPortraitUrl(group.getPortraitUri().toString());
            }
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            if (user != null) {
                conversation.setConversationTitle(user.getName());
                if (user.getPortraitUri() != null) conversation.setPortraitUrl(user.getPortraitUri().toString());
            }
        }
        Spannable summary = conversation.getLatestMessage() == null ? null
                : RongConfigCenter.conversationConfig().getMessageSummary(context, conversation.getLatestMessage());
        mConversationContent = summary != null ? summary : new SpannableString("");
    }
}
