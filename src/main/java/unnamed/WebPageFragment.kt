package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Fragment that shows a web page in [webView]; the page's bridge calls back into it. It is a
 * DialogFragment so that a web dialog (WebDialogFragment) is itself the page.
 */
abstract class WebPageFragment : DialogFragment() {

    /** Set by the subclass when it builds its view. */
    lateinit var webView: WebPageView

    /** Closes the page: a dialog (this one, or the one it sits in) is dismissed, a page of its own activity finishes that activity. */
    open fun closeWebPage() {
        val dialogParent = if (showsDialog) this else parentFragment as? DialogFragment
        if (dialogParent != null) {
            dialogParent.dismissAllowingStateLoss()
        } else {
            activity?.finish()
        }
    }
}
