/*
 * Renders RongCloud voice messages in the chat list. The constructor sets which standard
 * decorations the host shows, and onCreateMessageContentViewHolder inflates the voice item layout.
 * bindMessageContentViewHolder then fills in the duration and, by message direction, shows one of
 * two icon views, choosing its image by play state. isMessageViewType claims only voice messages
 * that are not destruct messages. The conversation summary is a fixed localized label, and a click
 * is forwarded to the listener with a fixed action code.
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

import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.VoiceMessage;

import java.util.List;
import java.util.Locale;

import live.vopa.news.R;

public final class VoiceMessageItemProvider2 extends MyMessageItemProvider {

    /**
     * Read state and the content bubble are shown; progress, the warning icon and the sender-name
     * prefix in summaries are hidden for this message type.
     */
    public VoiceMessageItemProvider2() {
        MessageItemProviderConfig config = this.mConfig;
        config.showReadState = true;
        config.showContentBubble = true;
        config.showProgress = false;
        config.showWarning = false;
        config.showSummaryWithName = false;
    }

    @Override
    public final void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder,
                                                   MessageContent content, UiMessage message,
                                                   int position, List list, IViewProviderListener listener) {
        VoiceMessage voiceMessage = (VoiceMessage) content;
        boolean isSend = message.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        // In right-to-left locales the quote mark goes before the number so that on screen it
        // still reads after the duration: a duration of 5 gives 5" normally and "5 in RTL.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            holder.setText(R.id.rc_duration, "\"" + voiceMessage.getDuration());
        } else {
            holder.setText(R.id.rc_duration, voiceMessage.getDuration() + "\"");
        }
        // Runs after the text is set so the colour applies to the final duration text;
        // applyBubbleTextColor comes from the parent provider.
        applyBubbleTextColor((TextView) holder.getView(R.id.rc_duration), message);

        // The unread dot is hidden on every bind, whatever the message's listened state.
        holder.setVisible(R.id.rc_voice_unread, false);
        // Sent messages use the send-side icon with end-aligned duration, and received ones use
        // the other icon with start alignment. The unused icon is hidden each time, so a recycled
        // holder never shows both.
        if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            holder.setVisible(R.id.rc_voice_anim, false);
            holder.setVisible(R.id.rc_voice_anim_send, true);
            ((TextView) holder.getView(R.id.rc_duration)).setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            // A playing message gets the animated white resource and an idle one the static icon,
            // so rebinding after a play-state change swaps the image.
            if (message.isPlaying()) {
                ImageLoader2.loadResource(live.vopa.base.R.mipmap.rc_voice_white_anim_chat, (ImageView) holder.getView(R.id.rc_voice_anim_send));
            } else {
                ImageLoader2.loadResource(live.vopa.base.R.mipmap.rc_voice_chat, (ImageView) holder.getView(R.id.rc_voice_anim_send));
            }
        } else {
            holder.setVisible(R.id.rc_voice_anim, true);
            holder.setVisible(R.id.rc_voice_anim_send, false);
            ((TextView) holder.getView(R.id.rc_duration)).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            if (message.isPlaying()) {
                ImageLoader2.loadResource(live.vopa.base.R.mipmap.rc_voice_white_anim_chat, (ImageView) holder.getView(R.id.rc_voice_anim));
            } else {
                ImageLoader2.loadResource(live.vopa.base.R.mipmap.rc_voice_chat, (ImageView) holder.getView(R.id.rc_voice_anim));
            }
        }
    }

    @Override
    public final Spannable getSummarySpannable(Context context, MessageContent content) {
        VoiceMessage voiceMessage = (VoiceMessage) content;
        // Every voice message gets the same label, regardless of its content.
        return new SpannableString(CoroutineLauncher.getString(live.vopa.base.R.string.voice_type));
    }

    @Override
    public final boolean isMessageViewType(MessageContent content) {
        // Destruct voice messages return false, so this provider never renders them.
        return content instanceof VoiceMessage && !content.isDestruct();
    }

    @Override
    public final ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the list adds the view to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_voice_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public final boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage message,
                                     int position, List list, IViewProviderListener listener) {
        VoiceMessage voiceMessage = (VoiceMessage) content;
        if (listener != null) {
            // -7 is sent as the click action code along with the message. The click counts as
            // handled only when a listener exists; without one, false leaves it to the caller.
            listener.onViewClick(-7, message);
            return true;
        }
        return false;
    }
}
