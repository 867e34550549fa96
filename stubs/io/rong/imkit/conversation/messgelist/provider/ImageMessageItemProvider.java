// Stand-in for the RongCloud IM SDK (not served by any registry): the kit's row for ImageMessages.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.message.ImageMessage;

public class ImageMessageItemProvider extends SummaryItemProvider<ImageMessage> {
    public ImageMessageItemProvider() { super(ImageMessage.class); }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage t) { return new SpannableString("[Image]"); }
}
