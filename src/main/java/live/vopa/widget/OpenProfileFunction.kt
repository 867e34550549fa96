/*
 * Passes all four arguments unchanged to CpPageNavigator.openProfile; this class never calls the
 * action callback itself, it only hands it on.
 */
package live.vopa.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.cp.ui.CpPageNavigator

internal class OpenProfileFunction {
  operator fun invoke(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    user: CpInvitationUser,
    action: (Any?) -> Unit,
  ) {
    CpPageNavigator.openProfile(activity, lifecycleOwner, user, action)
  }
}
