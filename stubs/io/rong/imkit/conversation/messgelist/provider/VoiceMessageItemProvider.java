// Stand-in for the RongCloud IM SDK (not served by any registry): the kit's row for VoiceMessages.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.message.VoiceMessage;

public class VoiceMessageItemProvider extends SummaryItemProvider<VoiceMessage> {
    public VoiceMessageItemProvider() { super(VoiceMessage.class); }

    @Override
    public Spannable getSummarySpannable(Context context, VoiceMessage t) { return new SpannableString("[Voice]"); }
}
