// Stand-in for the RongCloud IM SDK (not served by any registry): turns message text into a spannable with its
// web links marked.
package io.rong.imkit.utils;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

public class TextViewUtils {
    public interface RegularCallBack {
        void finish(SpannableStringBuilder spannable);
    }

    /** The text with its links marked; the callback gets the same finished spannable. */
    public static SpannableStringBuilder getSpannable(String content, RegularCallBack callBack) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(content == null ? "" : content);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        if (callBack != null) callBack.finish(spannable);
        return spannable;
    }
}
