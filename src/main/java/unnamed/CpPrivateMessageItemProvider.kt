/*
 * Renders text chat messages that carry a CP invitation or a CP relation-ended payload in a
 * CpPrivateMessageView instead of the default bubble. isMessageViewType claims a message when
 * either parser accepts its extra and content, and bindMessageContentViewHolder parses the message
 * again to pick a branch. Binding first re-anchors and pads the shared content row, then binds the
 * relation-ended card or the invitation card. An invitation's displayed state comes from the
 * message expansion, then from CpInvitationInbox, and last from the event stored in the message.
 * getSummarySpannable gives the list summary one of two fixed titles.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.invitation.CpInvitationMessage
import live.vopa.news.R
import live.vopa.news.widget.CpPrivateMessageView

class CpPrivateMessageItemProvider : MyMessageItemProvider() {
    init {
        // Turns off the bubble, progress and warning decorations in the base config for every item
        // this provider draws.
        mConfig.showContentBubble = false
        mConfig.showProgress = false
        mConfig.showWarning = false
    }

    /**
     * bindMessageContentViewHolder casts itemView back to CpPrivateMessageView, so the view
     * created here must keep that type.
     */
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(parent.context, CpPrivateMessageView(parent.context, null))

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        parentViewHolder: ViewHolder,
        content: MessageContent,
        message: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage?>,
    ) {
        // The cast holds only because isMessageViewType accepts nothing but TextMessage.
        val textMessage = content as TextMessage
        val invitationMessage = CpInvitationMessageParser.parse(textMessage.extra, textMessage.content)
        // The relation-ended parser runs only when invitation parsing fails, so text that both
        // parsers accept is shown as an invitation.
        val relationEndedMessage =
            if (invitationMessage == null) {
                CpRelationEndedMessageParser.parse(textMessage.extra, textMessage.content)
            } else {
                null
            }
        // When neither parser accepts the text, the method returns before it touches the layout or
        // the view.
        if (invitationMessage == null && relationEndedMessage == null) return

        // With no current user id, or an id that is not a number, nothing is bound.
        val currentUserId = UserManager2.currentUserId()?.toLongOrNull() ?: return
        val isSent = message.message.messageDirection == Message.MessageDirection.SEND
        // The row is anchored to both parent edges instead of to neighbouring views, whichever way
        // the message goes.
        val messageContent = parentViewHolder.getView<LinearLayout>(R.id.ll_content)
        (messageContent.layoutParams as ConstraintLayout.LayoutParams).apply {
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            endToStart = ConstraintLayout.LayoutParams.UNSET
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            messageContent.layoutParams = this
        }
        // Sent rows get 30dp at the start and 40dp at the end, and received rows get the reverse;
        // at density 3.0 that is 90px and 120px.
        val density = viewHolder.context.resources.displayMetrics.density
        val sideSpace = (30 * density).toInt()
        val targetSpace = (40 * density).toInt()
        messageContent.setPaddingRelative(
            if (isSent) sideSpace else targetSpace,
            messageContent.paddingTop,
            if (isSent) targetSpace else sideSpace,
            messageContent.paddingBottom,
        )

        val view = viewHolder.itemView as CpPrivateMessageView
        // The relation-ended branch returns here with click index 0, and the invitation branch
        // below uses index 1.
        if (relationEndedMessage != null) {
            view.bindRelationEnded(relationEndedMessage, currentUserId)
            view.setOnClickListener(MessageClickListener(listener, message, 0))
            return
        }
        invitationMessage ?: return
        // Lookup order: the expansion value "cpInvitationState" wins; otherwise the inbox
        // invitation's state name is used. An ACCEPTED invitation whose relationId is in the
        // inbox's current relationIds becomes "UNBOUND", and an invitation missing from the inbox
        // gives null.
        val action =
            message.message.expansion
                ?.get("cpInvitationState")
                ?: CpInvitationInbox.INSTANCE.findInvitation(invitationMessage.invitationId)?.let { invitation ->
                    if (
                        invitation.state == CpInvitationState.ACCEPTED &&
                        CpInvitationInbox.INSTANCE
                            .state.value.relationIds
                            .contains(invitation.relationId)
                    ) {
                        "UNBOUND"
                    } else {
                        invitation.state.name
                    }
                }
        // "UNBOUND" is shown as ACCEPTED, and the flag passed below is true only in that case.
        // Null or unrecognised strings fall back to the event parsed from the message.
        val displayEvent =
            when (action) {
                "ACCEPTED" -> CpInvitationMessage.Event.ACCEPTED
                "UNBOUND" -> CpInvitationMessage.Event.ACCEPTED
                "REJECTED" -> CpInvitationMessage.Event.REJECTED
                "CANCELED" -> CpInvitationMessage.Event.CANCELED
                "EXPIRED" -> CpInvitationMessage.Event.EXPIRED
                null -> invitationMessage.event
                else -> invitationMessage.event
            }
        view.bindInvitation(
            invitationMessage,
            currentUserId,
            isSent,
            displayEvent,
            action == "UNBOUND",
        )
        view.setOnClickListener(MessageClickListener(listener, message, 1))
    }

    override fun getSummarySpannable(
        context: Context,
        content: MessageContent,
    ): Spannable {
        // Only the relation-ended parser is checked, so any text it rejects gets the invitation
        // title.
        val textMessage = content as TextMessage
        return SpannableString(
            context.getString(
                if (CpRelationEndedMessageParser.parse(textMessage.extra, textMessage.content) != null) {
                    R.string.news_cp_relation_ended_title
                } else {
                    R.string.news_cp_invitation_title
                },
            ),
        )
    }

    override fun isMessageViewType(content: MessageContent): Boolean {
        // Self-destructing messages are never claimed, even when their payload parses.
        if (content !is TextMessage || content.isDestruct) return false
        return CpInvitationMessageParser.parse(content.extra, content.content) != null ||
            CpRelationEndedMessageParser.parse(content.extra, content.content) != null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Adds 8dp margins after the base holder is built: goneStartMargin on the avatar card and
        // marginEnd on the right card. The params are assigned back so the view picks up the
        // change.
        val holder = super.onCreateViewHolder(parent, viewType)
        val spacing = DensityUtils.dpToPx(holder.context, 8f)
        holder.getView<View>(R.id.card_avatar).apply {
            (layoutParams as ConstraintLayout.LayoutParams).let { params ->
                params.goneStartMargin = spacing
                layoutParams = params
            }
        }
        holder.getView<View>(R.id.card_right).apply {
            (layoutParams as ConstraintLayout.LayoutParams).let { params ->
                params.marginEnd = spacing
                layoutParams = params
            }
        }
        return holder
    }
}
