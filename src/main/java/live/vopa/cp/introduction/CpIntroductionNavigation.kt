package live.vopa.cp.introduction

import androidx.fragment.app.Fragment
import unnamed.CpInvitationHelper

/**
 * Opens the CP page a [unnamed.PendingPartner] leads to, through the CP entry the app installed
 * (GlobalCpInvitationHost sets [CpInvitationHelper.guard]); [home] is the CP home's user id, 0 for
 * the viewer's own entry.
 */
internal fun Fragment.dispatchAction(home: Long) {
    val activity = activity ?: return
    CpInvitationHelper.guard?.invoke(activity, home)
}
