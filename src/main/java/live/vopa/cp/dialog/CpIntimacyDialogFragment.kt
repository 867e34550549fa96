package live.vopa.cp.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import live.vopa.cp.presentation.CpViewModel

/** The CP intimacy history dialog, opened over the CP page and sharing that page's view model. */
class CpIntimacyDialogFragment : DialogFragment() {
    /** What the history list's status row offers: load the failed page again, or the next one. */
    enum class StatusAction { RETRY, MORE }

    /** The CP page's (parent fragment's) view model; its paging is driven from the list scroll. */
    @JvmField
    val viewModelLazy: Lazy<CpViewModel> = lazy { ViewModelProvider(requireParentFragment())[CpViewModel::class.java] }
}
