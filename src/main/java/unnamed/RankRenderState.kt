package unnamed

import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Period` as Period

/**
 * The customized-gift ranking as the rank page draws it: the selected [period], its rows and how
 * far their load got. Rows stay while a reload runs or fails, so the last list stays on screen.
 */
data class RankRenderState(
    @JvmField val period: Period = Period.THIS_WEEK,
    @get:JvmName("items") val items: List<CustomizedRankItem> = emptyList(),
    @get:JvmName("loadState") val loadState: LoadState = LoadState.LOADING,
)
