package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/* Receiver forms of the small view, text and resource helpers. */

/** Sets the text, keeping any gradient on the view sized to it (see [TextBinder]). */
fun TextView.bindText(text: CharSequence?) = TextBinder.bindText(this, text)

/** Suspends until the view's pending layout pass has run (see [DensityUtils.awaitLayout]). */
suspend fun View.awaitLayout() = DensityUtils.awaitLayout(this)

fun Float.dpToPx(): Int = DensityUtils.dpToPx(this)

fun CharSequence?.showToast() = ToastHelper.show(this)

fun @receiver:StringRes Int.resString(): String = ResUtils.getString(this)

/** The trimmed text, or null when that is empty. */
fun String?.trimToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
