package live.vopa.news.fragment.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun NewsViewModel.setCpVisible(scope: CoroutineScope) {
    // Two separate coroutines, so both collectors run at once until the scope ends.
    scope.launch {
        collectCpInvitations()
    }
    scope.launch {
        collectCpInvitationsSecond()
    }
}
