package live.vopa.cp.dialog.invitation

import android.view.View

/** A tap on the invitation's gift card at index picks that gift. */
class GiftCardClickListener(private val holder: CpInvitationContentHolder, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) = holder.select(index)
}
