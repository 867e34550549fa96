package unnamed

import android.view.View
import live.vopa.core.ui.dialog.UserListDialogFragment

/** Click handlers of fragments' views; [kind] picks the role. Roles of other callers are added by their owners. */
class FragmentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The user list dialog's search button runs the search for the typed query.
            14 -> (target as UserListDialogFragment).submitSearch()
            else -> throw IllegalStateException("Unknown FragmentClickListener role $kind")
        }
    }
}
