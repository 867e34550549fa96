// Stand-in for the RongCloud IM SDK (not served by any registry): the size emoji are drawn at in the input.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.res.Resources;

public class AndroidEmoji {
    /** 24dp in pixels. */
    public static int getEmojiSize() {
        return Math.round(24 * Resources.getSystem().getDisplayMetrics().density);
    }
}
