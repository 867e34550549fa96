package live.vopa.news.fragment.message

import unnamed.ConversationRequestEvent
import unnamed.Equality

internal suspend fun NewsViewModel.collectUserMsgCount() {
    Equality.userMsgSource().userMsgCountFlow.collect {
        // The state is rebuilt before the refresh request goes out, so the refresh sees the
        // current counts.
        updateState { state -> buildState(state) }
        sendEffect(ConversationRequestEvent(NewsContract.ConversationRequest.REFRESH))
    }
}
