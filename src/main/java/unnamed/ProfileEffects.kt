package unnamed

import live.vopa.feature.profile.content.detail.MomentFragment

/** The profile view model's one-shot effects (ProfileViewModel sends Displayables). */
typealias ProfileEffect = Displayable

/** Shows [message] as a toast. */
class ShowMessageEffect(@JvmField val message: String) : Displayable

/** The signed-in user as the moments page compares authors with it. */
object UserSession {
    /** The signed-in user's id; empty when signed out. */
    fun getUserId(): String = AuthSession.getUserIdString()
}

/** Opens the chat report page for a user, as the profile's report button does. */
object ChatReportHelper {
    fun openChatReport(userId: String?) {
        HashUtils.build("/moduleNews/ChatReportActivity").withString("userId", userId).navigation()
    }
}

val MomentFragment.chatReportHelper: ChatReportHelper get() = ChatReportHelper
