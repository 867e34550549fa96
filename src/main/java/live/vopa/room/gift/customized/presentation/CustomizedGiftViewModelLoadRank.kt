/*
 * Fetches the gift ranking for one week and stores it as that period's rank state. The UI Period
 * is mapped to the repository's CustomGiftPeriod, and each returned entry becomes a
 * CustomizedRankItem. The list is then passed to setRankState with SUCCESS. If the load fails, the
 * caller's initialRank is kept with an ERROR load state. A failure toast is requested only when
 * that period is still the one shown and it already had items.
 */
package live.vopa.room.gift.customized.presentation

import java.util.concurrent.CancellationException
import live.vopa.biz.room.gift.CustomGiftPeriod
import live.vopa.room.R
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Period` as Period
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Effect` as CustomizedGiftEvent
import unnamed.CustomizedRankItem
import unnamed.RankRenderState as RankState

/**
 * initialRank is the fallback on failure, so its items survive an error.
 */
internal suspend fun CustomizedGiftViewModel.loadRank(
    period: Period,
    initialRank: RankState
) {
    try {
        // The when covers both Period values with no else, so a new Period value needs its own
        // branch here.
        val customPeriod = when (period) {
            Period.THIS_WEEK -> CustomGiftPeriod.CURRENT
            Period.LAST_WEEK -> CustomGiftPeriod.PREVIOUS
        }
        // Entries become rank rows in the order the repository returns them.
        repository.loadRank(customPeriod, null).also { result ->
            setRankState(
                period = period,
                rank = RankState(
                    period = period,
                    loadState = LoadState.SUCCESS,
                    items = result.items.map { entry ->
                        val user = entry.topSender
                        // Example ids: giftId "42" becomes 42. A hash of -5 becomes
                        // 9223372036854775803 after the mask. A missing topSender leaves all
                        // sender fields null, and sender names are trimmed.
                        CustomizedRankItem(
                            // Non-numeric ids fall back to a non-negative hash
                            id = entry.giftId.toLongOrNull() ?: entry.giftId.hashCode().toLong().and(Long.MAX_VALUE),
                            topSenderName = user?.name?.trim(),
                            giftName = entry.name,
                            score = entry.rechargeCoins,
                            giftImageUrl = entry.coverUrl,
                            giftFrameUrl = entry.frameStyle,
                            topSenderAvatarUrl = user?.avatarUrl,
                            topSenderUserId = user?.userId,
                            topSenderFrameUrl = user?.avatarFrame,
                            rank = entry.rank
                        )
                    }
                )
            )
        }
    } catch (e: CancellationException) {
        // Rethrowing stops a cancelled load from being recorded as an ERROR state.
        throw e
    } catch (e: Exception) {
        // The ERROR state is set whether or not a toast follows.
        setRankState(period, initialRank.copy(loadState = LoadState.ERROR))
        // This reads state after setRankState. If the user switched periods, or the rank had no
        // items before, only the ERROR state reports the failure.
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
