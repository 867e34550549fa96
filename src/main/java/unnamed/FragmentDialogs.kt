package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object FragmentDialogs {
  /** True when the manager, or the child manager of any added fragment in it, holds a DialogFragment. */
  @JvmStatic
  fun hasDialog(fm: FragmentManager): Boolean = fm.fragments.any {
    it is DialogFragment || (it.isAdded && hasDialog(it.childFragmentManager))
  }
}
