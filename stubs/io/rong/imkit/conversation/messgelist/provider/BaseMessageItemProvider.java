// Stand-in for the RongCloud IM SDK (not served by any registry): draws one kind of message in the conversation
// list: the row (portrait, bubble, warning) around a content view that the subclass makes and binds,
// and the one-line summary shown in the conversation list.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.rong.imkit.feature.reference.QuoteCardView;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    /** A row and the content holder inside it. */
    public static class MessageViewHolder extends ViewHolder {
        private final ViewHolder messageContentViewHolder;

        public MessageViewHolder(Context context, View itemView, ViewHolder messageContentViewHolder) {
            super(context, itemView);
            this.messageContentViewHolder = messageContentViewHolder;
        }

        public ViewHolder getMessageContentViewHolder() { return messageContentViewHolder; }
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    /** The row: the content view in a frame aligned to the sender's side. */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder content = onCreateMessageContentViewHolder(row, viewType);
        row.addView(content.itemView);
        return new MessageViewHolder(parent.getContext(), row, content);
    }

    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        if (!(holder instanceof MessageViewHolder) || uiMessage == null || uiMessage.getMessage() == null) return;
        ViewHolder content = ((MessageViewHolder) holder).getMessageContentViewHolder();
        if (content == null) return;
        ViewGroup.LayoutParams params = content.itemView.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity =
                    uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START;
        }
        @SuppressWarnings("unchecked") T t = (T) uiMessage.getMessage().getContent();
        bindMessageContentViewHolder(content, holder, t, uiMessage, position, list, listener);
        // A tap on the content reaches the frame it sits in (the app's text view hands its own taps there).
        ((View) content.itemView.getParent()).setOnClickListener(v -> onItemClick(content, t, uiMessage, position, list, listener));
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    public boolean isItemViewType(UiMessage item) {
        return item.getMessage() != null && item.getMessage().getContent() != null && isMessageViewType(item.getMessage().getContent());
    }

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    public boolean showSummaryWithName() { return mConfig.showSummaryWithName; }

    /** The quote card inside the row, when the row shows one. */
    public QuoteCardView findQuoteCard(ViewHolder holder) { return null; }
}
