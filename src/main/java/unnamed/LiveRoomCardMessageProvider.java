/*
 * Draws the accompany card message in the chat list. isMessageViewType claims AccompanyCardMessage
 * content. onCreateMessageContentViewHolder inflates the card's row, and
 * bindMessageContentViewHolder fills its tips and content text views from the card.
 * getSummarySpannable gives the card's content text as the message's short summary.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import live.vopa.base.bean.AccompanyCardMessage;
import live.vopa.news.R;

/**
 * Row for AccompanyCardMessage (the provider IMManager registers in the place the accompany card
 * takes in its message type list): the card's tips line above its content, drawn without a
 * bubble.
 */
public final class LiveRoomCardMessageProvider extends MyMessageItemProvider {

    public LiveRoomCardMessageProvider() {
        // mConfig belongs to the superclass; it is set here so the no-bubble setting is in place
        // from construction on.
        this.mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // This relies on being handed only content that isMessageViewType accepted; any other
        // MessageContent throws ClassCastException here.
        AccompanyCardMessage card = (AccompanyCardMessage) content;
        TextView tvTips = holder.getView(R.id.tv_tips);
        TextView tvContent = holder.getView(R.id.tv_content);
        tvTips.setText(card.getTips());
        tvContent.setText(card.getContent());
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof AccompanyCardMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        String text = ((AccompanyCardMessage) content).getContent();
        // A null content becomes an empty summary rather than being passed to SpannableString.
        return new SpannableString(text == null ? "" : text);
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_accompany_card_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }
}
