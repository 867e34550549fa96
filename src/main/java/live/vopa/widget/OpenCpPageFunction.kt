/*
 * Passes the activity and lifecycle owner unchanged to CpPageNavigator.openCpPage.
 */
package live.vopa.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import live.vopa.cp.ui.CpPageNavigator

internal class OpenCpPageFunction {
  operator fun invoke(activity: FragmentActivity, lifecycleOwner: LifecycleOwner) {
    CpPageNavigator.openCpPage(activity, lifecycleOwner)
  }
}
