// Stand-in for the RongCloud IM SDK (not served by any registry): the kit's own rows for its built-in message
// types: a text view with the message's summary.
package io.rong.imkit.conversation.messgelist.provider;

import android.widget.TextView;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

abstract class SummaryItemProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {
    private final Class<T> type;

    SummaryItemProvider(Class<T> type) { this.type = type; }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Rows show only summary text; IMKit draws an image's picture and a voice bubble.
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage, int position,
                                                List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), t));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        // Taps do nothing here, unlike IMKit, which previews images and plays voice.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return type.isInstance(messageContent) && !messageContent.isDestruct();
    }
}
