package live.vopa.news.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import live.vopa.biz.cp.invitation.CpInvitationMessage
import live.vopa.news.R
import unnamed.CpInvitationRecord
import unnamed.CpRelationEndedMessage

/**
 * The card of a CP notice in private chat (CpPrivateMessageItemProvider): a title and one line
 * saying who did what, seen from the current user.
 */
class CpPrivateMessageView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val title = TextView(context)
    private val body = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(body)
    }

    fun bindRelationEnded(message: CpRelationEndedMessage, currentUserId: Long) {
        title.setText(R.string.news_cp_relation_ended_title)
        // 0 is the system; otherwise the actor is either the current user or the partner.
        body.text = when (message.actorId) {
            0L -> context.getString(R.string.r5_social_cp_ended)
            currentUserId -> context.getString(R.string.r5_social_cp_ended_by_you)
            else -> context.getString(R.string.r5_social_cp_ended_by, message.actorId.toString())
        }
    }

    /** unbound: the accepted relation has ended since; the card still shows the accepted state. */
    fun bindInvitation(
        message: CpInvitationRecord,
        currentUserId: Long,
        isSent: Boolean,
        event: CpInvitationMessage.Event,
        unbound: Boolean,
    ) {
        title.setText(R.string.news_cp_invitation_title)
        // The other party of the invitation, by who the current user is in it.
        val peer = if (message.inviterId == currentUserId) message.inviteeNickname else message.inviterNickname
        val what = when (event) {
            CpInvitationMessage.Event.CREATED -> R.string.r5_social_cp_created
            CpInvitationMessage.Event.ACCEPTED -> R.string.r5_social_cp_accepted
            CpInvitationMessage.Event.REJECTED -> R.string.r5_social_cp_rejected
            CpInvitationMessage.Event.CANCELED -> R.string.r5_social_cp_canceled
            CpInvitationMessage.Event.EXPIRED -> R.string.r5_social_cp_expired
        }
        body.text = buildString {
            append(peer).append(": ").append(context.getString(what))
            if (unbound) append(" (").append(context.getString(R.string.r5_social_cp_unbound)).append(")")
        }
        textAlignment = if (isSent) TEXT_ALIGNMENT_VIEW_END else TEXT_ALIGNMENT_VIEW_START
    }
}
