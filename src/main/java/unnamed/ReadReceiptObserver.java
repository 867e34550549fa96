/*
 * Observer for the chat message list. Every update refreshes the fragment's list, and the first
 * non-empty update may also send one read receipt for a private conversation. The receipt carries
 * the newest sent time among the incoming messages. The filter view model's initialized flag stops
 * it from being sent again.
 */
package unnamed;

import androidx.lifecycle.Observer;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.handler.AppSettingsHandler;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.vopa.news.viewmodel.ChatMessageFilterViewModel;

public final class ReadReceiptObserver implements Observer {
    public final MessageListFragment fragment;

    public ReadReceiptObserver(MessageListFragment messageListFragment) {
        this.fragment = messageListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        this.fragment.refreshList(list);
        ChatMessageFilterViewModel filterViewModel = this.fragment.getFilterViewModel();
        Conversation.ConversationType curConversationType = this.fragment.messageViewModel.getCurConversationType();
        String curTargetId = this.fragment.messageViewModel.getCurTargetId();
        // Empty or null lists do not set the flag, so the first non-empty list still gets its
        // chance.
        if (filterViewModel.initialized) {
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        // The flag is set before the conversation checks, so a group chat or an empty target also
        // uses up the single attempt.
        filterViewModel.initialized = true;
        if (curConversationType != Conversation.ConversationType.PRIVATE || curTargetId == null || curTargetId.length() == 0) {
            return;
        }
        // A receipt is sent only when read receipts are shown for this conversation type and the
        // V5 receipt handling is off.
        if (!RongConfigCenter.conversationConfig().isShowReadReceipt(curConversationType) || AppSettingsHandler.getInstance().isReadReceiptV5Enabled(curConversationType)) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : (Iterable) list) {
            UiMessage uiMessage = (UiMessage) obj2;
            Message message = uiMessage != null ? uiMessage.getMessage() : null;
            if (message != null) {
                arrayList.add(message);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : arrayList) {
            // Only incoming messages are acknowledged; messages this side sent are skipped.
            if (((Message) obj3).getMessageDirection() == Message.MessageDirection.RECEIVE) {
                arrayList2.add(obj3);
            }
        }
        // Latest sent time among the received messages.
        Iterator it = arrayList2.iterator();
        Long latestSentTime = null;
        if (!it.hasNext()) {
            it = null;
        }
        if (it != null) {
            Long sentTime = ((Message) it.next()).getSentTime();
            while (it.hasNext()) {
                Long sentTime2 = ((Message) it.next()).getSentTime();
                if (sentTime.compareTo(sentTime2) < 0) {
                    sentTime = sentTime2;
                }
            }
            latestSentTime = sentTime;
        }
        // For example, incoming sent times 100, 250 and 180 give 250. No incoming messages, or a
        // time of 0, send nothing.
        if (latestSentTime != null && latestSentTime.longValue() > 0) {
            IMCenter.getInstance().sendReadReceiptMessage(curConversationType, curTargetId, latestSentTime.longValue(), new ReadReceiptSendCallback());
        }
    }
}
