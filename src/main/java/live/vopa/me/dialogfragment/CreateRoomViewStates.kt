package live.vopa.me.dialogfragment

import android.view.View
import android.widget.TextView
import live.vopa.base.widget.StateLayout

/** A submit button while its request runs: disabled and showing [text] (the running or the idle label). */
fun TextView.loadingState(loading: Boolean, text: String) {
    isEnabled = !loading
    this.text = text
}

/** Shows this view's own content in the [StateLayout] that wraps it. */
fun View.contentState() {
    (parent as? StateLayout)?.showContent()
}

/** Shows the wrapping [StateLayout]'s failed view; its retry button runs [retry]. */
fun View.errorState(retry: () -> Unit) {
    (parent as? StateLayout)?.run {
        setOnRetryListener(retry)
        showFailed()
    }
}
