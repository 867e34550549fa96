package live.vopa.cp.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.biz.cp.intimacy.CpIntimacyRepositoryImpl
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.invitation.CpInvitationRepositoryImpl
import live.vopa.biz.cp.ranking.CpRankPeriod
import live.vopa.biz.cp.ranking.CpRankRepositoryImpl
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.biz.cp.reward.CpLevelRewardRepositoryImpl
import live.vopa.core.network.repository.networkRequest
import live.vopa.core.ui.state.LoadStatus

import unnamed.CpApi
import unnamed.CpCandidate
import unnamed.CpInviteIntent
import unnamed.CpProfileState
import unnamed.CpRewardsState
import unnamed.CpRewardLevel
import unnamed.CpState

/** The CP home screen's view model: the viewer's CP overview and the compose tab's candidate search. */
class CpViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    /** Tasks that replace a still-running task of the same key. */
    enum class TaskKey { OVERVIEW, COMPOSE, INTIMACY_RECORDS, RANKING, REWARDS }

    val relationRepository = CpRelationRepository(0)
    private val rankRepository = CpRankRepositoryImpl()
    private val rewardRepository = CpLevelRewardRepositoryImpl()
    /** The intimacy records of a relation, a page at a time. */
    val intimacyRepository = CpIntimacyRepositoryImpl()
    private val api by lazy { CpApi.create() }
    /** The same repositories, with the invitation one, as the loads of each tab read them. */
    internal val components = CpComponents(CpInvitationRepositoryImpl(), rewardRepository, relationRepository, rankRepository)

    private val mutableState = MutableStateFlow(CpState())
    /** The writable state, for the search field's watcher. */
    @JvmField val stateFlow: MutableStateFlow<CpState> = mutableState
    val state: StateFlow<CpState> = mutableState.asStateFlow()
    val uiState: StateFlow<CpState> get() = state

    /** Anyone may emit here to ask for a reload once the overview has loaded. */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val mutableEffects = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    /** One-off requests to the screen, such as opening the invitation dialog. */
    val effects: SharedFlow<Any> get() = mutableEffects

    /** Set once the first overview has loaded. */
    @Volatile
    var ready = false
        private set

    private val tasks = HashMap<TaskKey, Job>()

    /** The relation whose profile overview is shown; null for the viewer's own overview. */
    val currentRelationId: Long? get() = savedStateHandle.get<Long>("relation_id")

    init {
        viewModelScope.launch {
            events.collect { if (state.value.status == LoadStatus.SUCCESS) reload() }
        }
    }

    /** Cancels any task still running under key and runs block in its place. */
    fun launchLatest(key: TaskKey, block: suspend CoroutineScope.() -> Unit) {
        synchronized(tasks) {
            tasks[key]?.cancel()
            tasks[key] = viewModelScope.launch(block = block)
        }
    }

    /** Loads the overview; without force an overview load already in flight is left to finish. */
    @JvmOverloads
    fun refresh(force: Boolean = true) {
        if (!force && synchronized(tasks) { tasks[TaskKey.OVERVIEW]?.isActive == true }) return
        mutableState.update { it.copy(status = LoadStatus.LOADING) }
        launchLatest(TaskKey.OVERVIEW) {
            try {
                val relationId = currentRelationId
                val overview = if (relationId != null) {
                    relationRepository.loadProfileOverview(relationId)
                } else {
                    relationRepository.loadOverview()
                }
                ready = true
                mutableState.update {
                    it.copy(
                        status = LoadStatus.SUCCESS,
                        profile = CpProfileState(overview.relation),
                        invites = syncInvites(it.invites),
                    )
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                mutableState.update { it.copy(status = LoadStatus.ERROR) }
            }
        }
    }

    /** Switches the page to tab, saved under "tab". */
    fun selectTab(tab: CpContacts.Tab) {
        savedStateHandle["tab"] = tab.name
        mutableState.update { it.copy(tab = tab) }
    }

    /** Reloads after a failed overview load. */
    fun retry() {
        if (state.value.status == LoadStatus.ERROR) refresh(true)
    }

    /** Reloads the overview and the compose tab's first page. */
    fun reload() {
        refresh(true)
        if (!state.value.profile.composeDisabled) searchCompose(1, state.value.searchedQuery ?: "")
    }

    /** Searches with the query typed so far (saved under "query"). */
    fun search() {
        val query = savedStateHandle.get<String>("query")?.trim() ?: ""
        savedStateHandle["searched_query"] = query
        mutableState.update { it.copy(query = query, searchedQuery = query) }
        searchCompose(1, query)
    }

    /** Loads the compose tab's next page after a successful one. */
    fun loadMore() {
        val s = state.value
        val page = s.composePage ?: return
        if (s.composeStatus != LoadStatus.SUCCESS) return
        searchCompose(page + 1, s.searchedQuery ?: "")
    }

    /**
     * Loads page (1-based) of candidates: followed users for a blank query, else all users
     * matching it. Page 1 replaces the list, later pages append.
     */
    fun searchCompose(page: Int, query: String) {
        val more = page > 1
        mutableState.update { if (more) it.copy(moreStatus = LoadStatus.LOADING) else it.copy(composeStatus = LoadStatus.LOADING) }
        launchLatest(TaskKey.COMPOSE) {
            try {
                val users = if (query.isBlank()) {
                    networkRequest { api.searchFollowUser("", page, PAGE_SIZE) }.list
                } else {
                    networkRequest { api.searchCpUsers(query, page, PAGE_SIZE) }.records
                }
                val found = users.orEmpty().mapNotNull(CpCandidate::from)
                mutableState.update {
                    it.copy(
                        composeStatus = LoadStatus.SUCCESS,
                        moreStatus = if (more) LoadStatus.SUCCESS else it.moreStatus,
                        composePage = page,
                        hasMoreCandidates = users.orEmpty().size >= PAGE_SIZE,
                        candidates = if (page <= 1) found else (it.candidates + found).distinct(),
                    )
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                mutableState.update { if (more) it.copy(moreStatus = LoadStatus.ERROR) else it.copy(composeStatus = LoadStatus.ERROR) }
            }
        }
    }

    /** Loads the ranking of the selected period; more loads the page after the last one shown and appends it. */
    fun loadRanking(more: Boolean) {
        val ranking = state.value.ranking
        val cursor = if (more) ranking.nextCursor?.toIntOrNull() ?: return else null
        mutableState.update {
            it.copy(ranking = if (more) it.ranking.copy(moreStatus = LoadStatus.LOADING) else it.ranking.copy(status = LoadStatus.LOADING))
        }
        launchLatest(TaskKey.RANKING) {
            try {
                val period = when (ranking.period) {
                    CpContacts.Period.DAY -> CpRankPeriod.DAY
                    CpContacts.Period.WEEK -> CpRankPeriod.WEEK
                    CpContacts.Period.ALL -> CpRankPeriod.ALL
                }
                val page = rankRepository.loadRank(period, null, cursor, null, PAGE_SIZE)
                mutableState.update {
                    it.copy(
                        ranking = it.ranking.copy(
                            status = LoadStatus.SUCCESS,
                            moreStatus = if (more) LoadStatus.SUCCESS else it.ranking.moreStatus,
                            entries = if (more) it.ranking.entries + page.entries else page.entries,
                            nextCursor = page.nextCursor,
                        ),
                    )
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                mutableState.update {
                    it.copy(ranking = if (more) it.ranking.copy(moreStatus = LoadStatus.ERROR) else it.ranking.copy(status = LoadStatus.ERROR))
                }
            }
        }
    }

    /** Loads the CP levels and their rewards for the rewards tab. */
    fun loadRewards() {
        mutableState.update { it.copy(rewards = it.rewards.copy(status = LoadStatus.LOADING)) }
        launchLatest(TaskKey.REWARDS) {
            try {
                val tiers = rewardRepository.loadLevelRewards()
                mutableState.update {
                    it.copy(rewards = CpRewardsState(LoadStatus.SUCCESS, tiers, tiers.associate { tier -> tier.level to tier.name }, restoreSelections(tiers)))
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                mutableState.update { it.copy(rewards = it.rewards.copy(status = LoadStatus.ERROR)) }
            }
        }
    }

    /** The reward gift picked earlier for each level (savedStateHandle "reward_<level>"). */
    fun restoreSelections(tiers: List<CpRewardLevel>): Map<Int, String> =
        tiers.mapNotNull { tier -> savedStateHandle.get<String>("reward_${tier.level}")?.let { tier.level to it } }.toMap()

    /** The inbox's current received invites; invites itself when the inbox still matches it. */
    fun syncInvites(invites: List<CpReceivedInvitation>): List<CpReceivedInvitation> {
        val inbox = CpInvitationInbox.INSTANCE.invitationFlow.value.invitations
        return if (inbox == invites) invites else inbox
    }

    /** Forwards an invite intent to the screen, which opens the invitation dialog. */
    fun dispatch(intent: CpInviteIntent) {
        mutableEffects.tryEmit(intent)
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
