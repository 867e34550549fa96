package live.vopa.biz.cp.invitation

/** The invitation event read from a private-chat notice (CommandMessageInterceptor's name for it). */
typealias InviteEvent = CpInvitationMessage.Event
