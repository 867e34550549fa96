package unnamed

import android.widget.TextView

/** Shows [text], or nothing when it is null. */
fun TextView.setOptionalText(text: CharSequence?) {
    this.text = text ?: ""
}

/** Shows [text] as given. */
fun TextView.setNonNullText(text: CharSequence) {
    this.text = text
}

/** An icon address as the image loader takes it: trimmed, or null when there is none. */
fun normalizeIconUrl(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }
