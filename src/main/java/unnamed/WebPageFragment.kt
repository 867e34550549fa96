package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Fragment that shows a web page in [webView]; the page's bridge calls back into it. */
abstract class WebPageFragment : Fragment() {

    /** Set by the subclass when it builds its view. */
    lateinit var webView: WebPageView

    /** Closes the page: a dialog is dismissed, a page of its own activity finishes that activity. */
    open fun closeWebPage() {
        val dialogParent = parentFragment as? DialogFragment
        if (dialogParent != null) {
            dialogParent.dismissAllowingStateLoss()
        } else {
            activity?.finish()
        }
    }
}
