package unnamed

import android.text.Spannable

/**
 * A span that knows whether the text it covers was edited since it was attached (mention and
 * topic spans in the input box).
 */
interface DirtyCheckable {
    fun isDirty(text: Spannable): Boolean
}

/** The same contract under the name SendGroupChatMessageContext uses. */
typealias SpanMarker = DirtyCheckable
