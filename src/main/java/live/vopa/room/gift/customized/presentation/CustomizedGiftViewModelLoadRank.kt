package live.vopa.room.gift.customized.presentation

import java.util.concurrent.CancellationException
import live.vopa.biz.room.gift.CustomGiftPeriod
import live.vopa.room.R
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Period` as Period
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Effect` as CustomizedGiftEvent
import unnamed.RankItem
import unnamed.RankRenderState as RankState

/**
 * Loads one period's rank. On failure it keeps initialRank's items and marks the state ERROR.
 */
internal suspend fun CustomizedGiftViewModel.loadRank(
    period: Period,
    initialRank: RankState
) {
    try {
        val customPeriod = when (period) {
            Period.THIS_WEEK -> CustomGiftPeriod.CURRENT
            Period.LAST_WEEK -> CustomGiftPeriod.PREVIOUS
        }
        // Entries become RankItems in the order the repository returns them.
        repository.loadRank(customPeriod, null).also { result ->
            setRankState(
                period = period,
                rank = RankState(
                    period = period,
                    loadState = LoadState.SUCCESS,
                    items = result.entries.map { entry ->
                        val user = entry.user
                        // A numeric id such as "12345" becomes 12345. Masking the hash with
                        // Long.MAX_VALUE clears the sign bit.
                        RankItem(
                            // Non-numeric ids fall back to a non-negative hash
                            id = entry.userId.toLongOrNull() ?: entry.userId.hashCode().toLong().and(Long.MAX_VALUE),
                            name = user?.name.orEmpty().trim(),
                            label = entry.label,
                            points = entry.points,
                            coverUrl = entry.coverUrl,
                            animationUrl = entry.animationUrl,
                            avatar = user?.avatarUrl,
                            displayId = user?.displayId,
                            country = user?.countryCode,
                            charmValue = user?.charmLevel ?: 0L
                        )
                    }
                )
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not shown as a load error.
        throw e
    } catch (e: Exception) {
        setRankState(period, initialRank.copy(loadState = LoadState.ERROR))
        // The toast appears only if this period is still on screen and old items are being kept.
        // Otherwise the ERROR state alone shows the failure.
        if (_state.value.rank.period == period && initialRank.items.isNotEmpty()) {
            events.restore(
                CustomizedGiftEvent.ErrorToast(
                    value = null,
                    messageRes = R.string.room_customized_load_failed
                )
            )
        }
    }
}
