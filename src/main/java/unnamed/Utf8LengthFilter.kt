package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps typed text within characters that UTF-8 stores in at most three bytes: characters outside
 * the Basic Multilingual Plane (emoji and other surrogate pairs, four bytes in UTF-8) are dropped.
 * The [kind] tells the merged uses apart (0, 1: the real-name field, 2: UtfEditText, 3: the mic
 * apply search); all of them apply this one rule.
 */
class Utf8LengthFilter(@JvmField val kind: Int) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        var i = start
        while (i < end && !Character.isSurrogate(source[i])) i++
        // null keeps the input as it is.
        if (i == end) return null
        val kept = StringBuilder(end - start)
        for (j in start until end) {
            if (!Character.isSurrogate(source[j])) kept.append(source[j])
        }
        return kept
    }
}
