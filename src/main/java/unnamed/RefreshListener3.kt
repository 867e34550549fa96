package unnamed

import kotlinx.coroutines.flow.Flow
import live.vopa.base.bean.rank.FriendsBean
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.bean.password.RankInvisibleBean
import live.vopa.base.net.base.BaseApi
import live.vopa.index.rank.bean.RankingDisplayFriendStatusResponse
import live.vopa.index.rank.bean.RankingResponse
import live.vopa.index.rank.vm.RankListApi

/**
 * An R8-merged class: [kind] picks its role. Kind 3 is the rank tab's repository (RankViewModel,
 * RankingListViewModel); as the music window's listener it carries its [owner] (a RoomHomeHost). Its parameter names are the ones the callers pass.
 */
class RefreshListener3(@JvmField val kind: Int) : OnMusicItemClickListener {

    /** The screen this instance acts for, where a role needs one (the music window's owner). */
    @JvmField
    var owner: Any? = null

    constructor(owner: Any?, kind: Int) : this(kind) {
        this.owner = owner
    }

    private val api: RankListApi by lazy { RetrofitManager.baseRetrofit.create(RankListApi::class.java) }
    private val baseApi: BaseApi by lazy { RetrofitManager.baseRetrofit.create(BaseApi::class.java) }

    /** A board page: isLiveFlag 0 is the charm board, 1 the recharge board; type is the period. */
    fun rankFlow(page: Int, pageSize: Int, type: Int, isLiveFlag: Int): Flow<State<RankingResponse>> =
        object : NetworkBoundRepository<RankingResponse>() {
            override suspend fun fetchFromRemote() =
                api.rankList(if (isLiveFlag == 1) "recharge" else "charm", type, page, pageSize)
        }.asFlow()

    /** scrollSpeed is the board's rank_type, delayMillis the period. */
    fun displayFriendStatus(scrollSpeed: String, delayMillis: Int): Flow<State<RankingDisplayFriendStatusResponse>> =
        object : NetworkBoundRepository<RankingDisplayFriendStatusResponse>(showNetworkErrorToast = false) {
            override val shouldShowLoading = false
            override suspend fun fetchFromRemote() = api.displayFriendStatus(scrollSpeed, delayMillis)
        }.asFlow()

    fun updateDisplayFriend(rankType: String, friendId: String, type: Int?, coin: Int?): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() = api.updateDisplayFriend(rankType, friendId, type, coin)
        }.asFlow()

    /** tenure is the page size: the friend search answers the asked page of the keyword's friends. */
    fun searchFriend(page: Int, tenure: Int, keyword: String): Flow<State<FriendsBean>> =
        object : NetworkBoundRepository<FriendsBean>() {
            override suspend fun fetchFromRemote() = api.searchFriend(keyword, page, tenure)
        }.asFlow()

    /** 1 hides the user from the rankings, 2 shows them again. */
    fun updateRankInvisible(rankInvisible: Int): Flow<State<RankInvisibleBean>> =
        object : NetworkBoundRepository<RankInvisibleBean>() {
            override suspend fun fetchFromRemote() = baseApi.rankIsVisible(rankInvisible)
        }.asFlow()
}
