package live.vopa.cp.dialog.invitation

import kotlin.coroutines.cancellation.CancellationException
import live.vopa.biz.cp.CpCreationGift

// Falls back to an empty gift list on any failure other than cancellation.
internal suspend inline fun CpInvitationViewModel.loadGiftConfig(): List<CpCreationGift> {
    return try {
        serviceHolder.service.loadCreationGifts()
    } catch (e: CancellationException) {
        // Rethrown so cancelling the caller is not swallowed into an empty list.
        throw e
    } catch (e: Exception) {
        emptyList()
    }
}
