// Stand-in for the RongCloud IM SDK (not served by any registry): the kit's row for HQVoiceMessages.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.message.HQVoiceMessage;

public class HQVoiceMessageItemProvider extends SummaryItemProvider<HQVoiceMessage> {
    public HQVoiceMessageItemProvider() { super(HQVoiceMessage.class); }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage t) { return new SpannableString("[Voice]"); }
}
