package unnamed

import androidx.fragment.app.FragmentManager

/** Receiver form of [live.vopa.base.ext.showDialogFragmentOnce]. */
fun Any?.showDialogFragmentOnce(manager: FragmentManager?) = live.vopa.base.ext.showDialogFragmentOnce(this, manager)
