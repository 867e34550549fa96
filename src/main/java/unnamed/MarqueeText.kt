package unnamed

import android.text.TextUtils
import android.widget.TextView

/** Shows [text] on one line that scrolls as a marquee when it is wider than the view. */
fun TextView.setMarqueeText(text: CharSequence?) {
    isSingleLine = true
    ellipsize = TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
    this.text = text
    // A marquee only runs while the view is selected.
    isSelected = true
}
