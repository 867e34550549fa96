/*
 * Renders high-quality voice messages in the IM kit's message list. isMessageViewType claims
 * HQVoiceMessage content that is not in destruct mode. onCreateMessageContentViewHolder inflates
 * the voice row, and bindMessageContentViewHolder fills in the duration and icon on each bind.
 * onItemClick passes taps to the list's listener, and getSummarySpannable gives the
 * conversation-list text. The constructor's mConfig flags choose which of the kit's row
 * decorations appear.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

import java.util.List;
import java.util.Locale;

import live.vopa.news.R;

/**
 * Draws high-quality voice messages the same way VoiceMessageItemProvider2 draws the old voice
 * type: the duration on the sender's side, the still or playing icon, and a click handed to the
 * list's listener (code -7) to play.
 */
public final class HQVoiceMessageItemProvider2 extends MyMessageItemProvider {

    public HQVoiceMessageItemProvider2() {
        mConfig.showReadState = true;
        mConfig.showContentBubble = true;
        mConfig.showProgress = false;
        mConfig.showWarning = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content,
                                             UiMessage message, int position, List<UiMessage> list,
                                             IViewProviderListener<UiMessage> listener) {
        int duration = ((HQVoiceMessage) content).getDuration();
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        // The quote mark follows the number in left-to-right locales and comes before it in
        // right-to-left ones, so a duration of 5 shows as 5" or "5.
        holder.setText(R.id.rc_duration, rtl ? "\"" + duration : duration + "\"");
        TextView durationView = holder.getView(R.id.rc_duration);
        applyBubbleTextColor(durationView, message);
        // The unread dot is hidden on every bind, whatever the message's listened state.
        holder.setVisible(R.id.rc_voice_unread, false);
        boolean send = message.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        // Exactly one of the two animation icons is visible: the send-side one for outgoing
        // messages and the other for incoming. The icon loaded below is picked the same way, so
        // the drawable always lands in the visible view.
        holder.setVisible(R.id.rc_voice_anim, !send);
        holder.setVisible(R.id.rc_voice_anim_send, send);
        durationView.setGravity((send ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        ImageView icon = holder.getView(send ? R.id.rc_voice_anim_send : R.id.rc_voice_anim);
        // The animated drawable is shown while the message reports it is playing. A rebind after
        // playback starts or stops swaps the icon.
        ImageLoader2.loadResource(message.isPlaying() ? live.vopa.base.R.mipmap.rc_voice_white_anim_chat
                : live.vopa.base.R.mipmap.rc_voice_chat, icon);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return new SpannableString(CoroutineLauncher.getString(live.vopa.base.R.string.voice_type));
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        // Destruct-mode voice messages are not claimed by this provider.
        return content instanceof HQVoiceMessage && !content.isDestruct();
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_voice_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage message, int position,
                               List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // With no listener, the tap is reported as unhandled.
        if (listener == null) {
            return false;
        }
        // The tap is forwarded with the message and reported as handled.
        listener.onViewClick(-7, message);
        return true;
    }
}
