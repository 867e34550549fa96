package live.vopa.index.rank.vm

import live.vopa.base.bean.RoomRank
import live.vopa.base.bean.rank.DisplayFriendConfig
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel
import live.vopa.index.rank.bean.RankingResponse

/**
 * What the rank tab's list screens (RankingListFragment, RankingRechargeListFragment) show and the
 * one-off effects RankingListViewModel sends them.
 */
object RankContract {

    /** The board a list shows; [value] is the rank_type the server knows it by. */
    enum class RankCategory(val value: String) {
        ROOM("room"),
        CHARM("charm"),
        RECHARGE("recharge"),
    }

    /** The loaded board: Data once a page with any rows arrived, Empty otherwise. */
    sealed class RankContent {
        data class Data(val response: RankingResponse?) : RankContent()
        object Empty : RankContent()
    }

    data class UiState(
        /** The user hides themself from the rankings (privacy setting rank_invisible == 1). */
        val rankInvisible: Boolean = false,
        /** The user may switch rank_invisible (rank_invisible_available == 1). */
        val invisibleReady: Boolean = false,
        /** Why the switch is closed (the server's VIP tip) and the VIP level it needs. */
        val effectPrice: String? = null,
        val effectCoin: Int = 0,
        /** A rank_invisible update is on its way. */
        val hasPending: Boolean = false,
        val rankRefreshing: Boolean = false,
        val rankLoadingMore: Boolean = false,
        val canLoadRank: Boolean = true,
        val rankPage: Int = 1,
        val rankPageSize: Int = 20,
        val rankContent: RankContent = RankContent.Empty,
        val roomRank: RoomRank? = null,
        val showRankList: Boolean = false,
        /** The header shows its compact form instead of the full podium. */
        val compactMode: Boolean = false,
        val displayFriendConfig: DisplayFriendConfig? = null,
        val searchKeyword: String = "",
        val searchResults: List<CoreDialogUserUiModel> = emptyList(),
        val searchCursor: String? = null,
        val searchPage: Int = 1,
        val searchPageSize: Int = 20,
        val searchCount: Int = 0,
        val searchLoading: Boolean = false,
        val searchLoadingMore: Boolean = false,
        val hasMoreSearch: Boolean = false,
    )

    sealed class UiEffect {
        data class ShowToast(val message: String) : UiEffect()
        /** A first page (refresh) finished; [showLoading] when the page showed its loading state. */
        data class RefreshFinished(val success: Boolean, val showLoading: Boolean) : UiEffect()
        /** The invisible switch is closed: the tip and the VIP level it needs. */
        data class Price(val price: String?, val coin: Int) : UiEffect()
        data class PaidChangeFriendConfirmEvent(val coin: Int) : UiEffect()
        object OpenAddFriend : UiEffect()
        object OpenFreeChangeFriend : UiEffect()
        data class OpenDisplayFriend(val user: CoreDialogUserUiModel) : UiEffect()
    }
}
