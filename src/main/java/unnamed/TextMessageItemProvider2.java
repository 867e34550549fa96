/*
 * Renders plain text chat messages in the IM kit's message list. The constructor sets the
 * provider's config, and isMessageViewType decides which TextMessage instances this provider
 * claims. onCreateMessageContentViewHolder inflates the text item layout.
 * bindMessageContentViewHolder fills it with the message's spannable text and adds link, click and
 * long-press handling. getSummarySpannable gives a one-line preview of the same display content.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

import live.vopa.news.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextMessageItemProvider2 extends MyMessageItemProvider {
    public PopupWindow popupWindow;

    public TextMessageItemProvider2() {
        // Shows the read state and the content bubble, but no progress, no warning and no sender
        // name in the summary.
        MessageItemProviderConfig messageItemProviderConfig = this.mConfig;
        messageItemProviderConfig.showReadState = true;
        messageItemProviderConfig.showContentBubble = true;
        messageItemProviderConfig.showProgress = false;
        messageItemProviderConfig.showWarning = false;
        messageItemProviderConfig.showSummaryWithName = false;
    }

    @Override
    public final ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // attachToRoot is false because the list adapter attaches the view itself.
        return new ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_item, parent, false));
    }

    @Override
    public final void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content,
            UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        TextMessage message = (TextMessage) content;
        holder.getClass();
        parentHolder.getClass();
        message.getClass();
        uiMessage.getClass();
        TextView textView = (TextView) holder.getView(R.id.rc_text);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        View parentView = null;
        FrameLayout.LayoutParams frameParams;
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            frameParams = (FrameLayout.LayoutParams) layoutParams;
        } else {
            frameParams = null;
        }
        if (frameParams != null) {
            // Only a FrameLayout parent has its top margin cleared, and other layout params are
            // left as they are.
            frameParams.topMargin = 0;
        }
        // View end for right-to-left locales, view start otherwise
        textView.setTextAlignment(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 6 : 5);
        // Tagging with the message id ties the recycled view to the message it now shows.
        textView.setTag(Integer.valueOf(uiMessage.getMessageId()));
        // The spannable is built once per message and stored on the UiMessage. Later binds of the
        // same message reuse it instead of parsing again.
        if (uiMessage.getContentSpannable() == null) {
            uiMessage.setContentSpannable(TextViewUtils.getSpannable(MessageParser.getDisplayContent(message),
                    new CallbackAdapter2(textView, uiMessage)));
        }
        textView.setText(uiMessage.getContentSpannable());
        MyMessageItemProvider.applyBubbleTextColor(textView, uiMessage);
        // setTextIsSelectable also resets clickable and long-clickable, so long-click is enabled
        // after this call, not before it.
        textView.setTextIsSelectable(false);
        textView.setLongClickable(true);
        // One listener serves both the text and its parent, so a long press on the area around the
        // text acts the same.
        LongClickListener longClickListener = new LongClickListener(4, this, uiMessage);
        textView.setMovementMethod(new LinkTextViewMovementMethod(new ReactionTaskRunner(holder, uiMessage, textView)));
        textView.setOnClickListener(new RouterClickListener(24));
        textView.setOnLongClickListener(longClickListener);
        ViewParent parent = textView.getParent();
        if (parent instanceof View) {
            parentView = (View) parent;
        }
        if (parentView != null) {
            parentView.setLongClickable(true);
            parentView.setOnLongClickListener(longClickListener);
        }
    }

    @Override
    public final boolean isMessageViewType(MessageContent obj) {
        if (obj instanceof TextMessage) {
            TextMessage message = (TextMessage) obj;
            // Messages with isDestruct set, and those either CP parser recognises, are rejected
            // here.
            if (!message.isDestruct() && CpInvitationMessageParser.parse(message.getExtra(), message.getContent()) == null
                    && CpRelationEndedMessageParser.parse(message.getExtra(), message.getContent()) == null) {
                // Business messages are accepted without looking at extra.
                if (!MessageParser.isBusinessMessage(message)) {
                    String extra = message.getExtra();
                    // A null or empty extra is accepted. With JSON extra, a missing or 0 type is
                    // accepted, type 6015 is accepted only with msg_type 0, and any other type is
                    // rejected. For example, {"type":6015} falls back to msg_type -1 and is
                    // rejected.
                    if (extra != null && extra.length() != 0) {
                        try {
                            JSONObject jSONObject = new JSONObject(extra);
                            int optInt = jSONObject.optInt("type", 0);
                            if (optInt != 0) {
                                if (optInt != 6015) {
                                    return false;
                                }
                                if (jSONObject.optInt("msg_type", -1) != 0) {
                                    return false;
                                }
                            }
                        } catch (JSONException e) {
                            // Extra that is not valid JSON rejects the message.
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final Spannable getSummarySpannable(Context context, MessageContent obj) {
        TextMessage message = (TextMessage) obj;
        String content;
        if (message != null) {
            content = MessageParser.getDisplayContent(message);
        } else {
            content = null;
        }
        // A null message gives an empty summary. Newlines become spaces so the preview stays on
        // one line, and StringUtils.truncate then limits it with 100.
        String singleLine = (content == null ? "" : content).replace('\n', ' ');
        singleLine.getClass();
        String word = StringUtils.truncate(100, singleLine);
        return new SpannableString(word);
    }
}
