package unnamed

import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Period` as Period

/**
 * The customized-gift ranking as the rank page draws it: the selected [period] and each period's
 * rows with how far their load got ([rankPositions], an entry once a period's first load starts).
 * Rows stay while a reload runs or fails, so the last list stays on screen.
 */
data class RankRenderState(
    @JvmField val period: Period = Period.THIS_WEEK,
    val rankPositions: Map<Period, PeriodRank> = emptyMap(),
) {
    /** One period's rank alone: [period] selected, with its rows and load state. */
    constructor(period: Period, loadState: LoadState, items: List<CustomizedRankItem>) :
        this(period, mapOf(period to PeriodRank(items, loadState)))

    /** This state with the selected period's load state set to [loadState]; its rows stay. */
    fun copy(loadState: LoadState): RankRenderState =
        copy(rankPositions = rankPositions + (period to (rankPositions[period] ?: PeriodRank()).copy(loadState = loadState)))

    /** The selected period's rows; the same list instance until that period's rows change. */
    @get:JvmName("items")
    val items: List<CustomizedRankItem> get() = rankPositions[period]?.items ?: emptyList()

    @get:JvmName("loadState")
    val loadState: LoadState get() = rankPositions[period]?.loadState ?: LoadState.LOADING

    /** One period's rows and the state of their last load. */
    data class PeriodRank(
        val items: List<CustomizedRankItem> = emptyList(),
        val loadState: LoadState = LoadState.LOADING,
    )
}
