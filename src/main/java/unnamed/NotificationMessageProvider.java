/*
 * Message-list item provider for IM text messages that parse to media info of a non-zero type but
 * match neither media check. It is set to show no bubble, progress, warning, name summary or read
 * state. isMessageViewType parses the message up to three times and claims it only when both the
 * primary check and the secondary check fail. Binding reads nothing from the message, and the
 * summary is an empty string. The view holder inflates a fixed notification item layout.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

import live.vopa.news.R;

public final class NotificationMessageProvider extends MyMessageItemProvider {
    public NotificationMessageProvider() {
        this.mConfig.showContentBubble = false;
        this.mConfig.showProgress = false;
        this.mConfig.showWarning = false;
        this.mConfig.showSummaryWithName = false;
        this.mConfig.showReadState = false;
    }

    @Override
    public final void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent messageContent, UiMessage uiMessage, int i, List list, IViewProviderListener listener) {
        TextMessage message = (TextMessage) messageContent;
    }

    @Override
    public final Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        TextMessage message = (TextMessage) messageContent;
        return new SpannableString("");
    }

    @Override
    public final boolean isMessageViewType(MessageContent messageContent) {
        TextMessage message;
        if (messageContent instanceof TextMessage) {
            message = (TextMessage) messageContent;
        } else {
            message = null;
        }
        // Non-text content and self-destructing text messages are never claimed.
        if (message == null || message.isDestruct()) {
            return false;
        }
        MediaInfo mediaInfo = MessageParser.toMediaInfo(message);
        // A message with no media info, or with media type 0, is not claimed.
        if (mediaInfo == null || mediaInfo.type == 0) {
            return false;
        }
        MediaInfo mediaInfo2 = MessageParser.toMediaInfo(message);
        if (mediaInfo2 != null) {
            String url = mediaInfo2.url;
            boolean primaryEnabled = mediaInfo2.primaryEnabled;
            int i = mediaInfo2.type;
            boolean primaryMatch = false;
            // Primary check: type 1 matches on primaryEnabled, enabled or a web url; type -1
            // matches on primaryEnabled, or on a web url while secondaryEnabled is false. Any
            // match means the message is not claimed.
            if (i != -1) {
                if (i == 1 && (primaryEnabled || mediaInfo2.enabled || MessageParser.isWebUrl(url))) {
                    primaryMatch = true;
                }
            } else if (primaryEnabled || (MessageParser.isWebUrl(url) && !mediaInfo2.secondaryEnabled)) {
                primaryMatch = true;
            }
            if (primaryMatch) {
                return false;
            }
        }
        MediaInfo mediaInfo3 = MessageParser.toMediaInfo(message);
        boolean secondaryMatch = false;
        if (mediaInfo3 != null) {
            boolean secondaryEnabled = mediaInfo3.secondaryEnabled;
            int i2 = mediaInfo3.type;
            // Secondary check uses secondaryUrl for types 2 and 3; type -1 matches on
            // secondaryEnabled alone. Example: type 2 with a web secondaryUrl is rejected, while
            // type 4 with every flag false passes both checks and is claimed.
            if (i2 != -1) {
                if ((i2 == 2 || i2 == 3) && (secondaryEnabled || mediaInfo3.enabled || MessageParser.isWebUrl(mediaInfo3.secondaryUrl))) {
                    secondaryMatch = true;
                }
            } else {
                secondaryMatch = secondaryEnabled;
            }
        }
        if (secondaryMatch) {
            return false;
        }
        return true;
    }

    @Override
    public final ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // getClass works as a null check on the parent; passing false to inflate keeps the new
        // view from being added to the parent here.
        viewGroup.getClass();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_notification_message_item, viewGroup, false);
        return new ViewHolder(inflate.getContext(), inflate);
    }
}
