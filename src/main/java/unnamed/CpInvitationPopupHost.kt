package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import live.vopa.cp.R

/**
 * The floating CP invitation button (layout cp_invitation_float, root cpInvitationFloatRoot) that
 * sits on an activity's content while invitations are pending.
 */
object CpInvitationPopupHost {

    /**
     * Brings the floating button down to [count] pending invitations: at 0 or less it is removed
     * from the activity, otherwise its count reads the new number.
     */
    @JvmStatic
    fun teardownPopups(activity: Activity, count: Int) {
        val popup = activity.findViewById<View>(R.id.cpInvitationFloatRoot) ?: return
        if (count <= 0) {
            (popup.parent as? ViewGroup)?.removeView(popup)
        } else {
            popup.findViewById<TextView>(R.id.cpInvitationFloatCount)?.text = count.toString()
        }
    }
}
