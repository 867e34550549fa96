// Stand-in for the RongCloud IM SDK (not served by any registry): the kit's row for TextMessages.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.message.TextMessage;

public class TextMessageItemProvider extends SummaryItemProvider<TextMessage> {
    public TextMessageItemProvider() { super(TextMessage.class); }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage t) { return new SpannableString(t.getContent() == null ? "" : t.getContent()); }
}
