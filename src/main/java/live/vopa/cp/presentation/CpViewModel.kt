package live.vopa.cp.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.biz.cp.intimacy.CpIntimacyRecord
import live.vopa.biz.cp.intimacy.CpIntimacyRepositoryImpl
import live.vopa.biz.cp.intimacy.loadRecords
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.invitation.CpInvitationRepositoryImpl
import live.vopa.biz.cp.ranking.CpRankPeriod
import live.vopa.biz.cp.ranking.CpRankRepositoryImpl
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.biz.cp.reward.CpLevelRewardRepositoryImpl
import live.vopa.core.network.repository.networkRequest
import live.vopa.core.ui.state.LoadStatus

import unnamed.ChatPageState
import unnamed.ChatState
import unnamed.CpApi
import unnamed.CpCandidate
import unnamed.CpInviteIntent
import unnamed.CpProfile
import unnamed.CpProfileState
import unnamed.CpRelation
import unnamed.CpRewardsState
import unnamed.CpRewardLevel
import unnamed.CpState
import unnamed.IntimacyHistory
import unnamed.RecordData
import unnamed.Relationship
import unnamed.UserProfile
import unnamed.ViewModelBase

/** The CP home screen's view model: the viewer's CP overview and the compose tab's candidate search. */
class CpViewModel(val savedStateHandle: SavedStateHandle) : ViewModelBase() {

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

    private val recordsProgress = MutableStateFlow(IntimacyHistory())
    private val records = MutableStateFlow(emptyList<RecordData>())

    /** The intimacy records dialog: the CP relationship with its level progress, and the records loaded. */
    val historyState: StateFlow<ChatState> = combine(mutableState, recordsProgress, records) { s, p, r -> chatState(s, p, r) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, chatState(mutableState.value, recordsProgress.value, records.value))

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
    fun loadMoreCandidates() {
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
        mutableState.update { if (more) it.copy(moreStatus = LoadStatus.LOADING) else it.copy(composeStatus = LoadStatus.LOADING, moreStatus = LoadStatus.INITIAL) }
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

    /**
     * Loads the first page of the CP relation's intimacy records (newest first), and the CP levels
     * the header's progress is measured on when they are not loaded yet.
     */
    fun loadRecords() {
        val relation = state.value.profile.partner ?: return
        if (state.value.rewards.status != LoadStatus.SUCCESS && state.value.rewards.status != LoadStatus.LOADING) loadRewards()
        recordsProgress.value = IntimacyHistory(status = LoadStatus.LOADING)
        launchLatest(TaskKey.INTIMACY_RECORDS) {
            try {
                val page = intimacyRepository.loadRecords(relation.id, null)
                records.value = page.items.map { recordData(it, relation) }
                recordsProgress.value = IntimacyHistory(LoadStatus.SUCCESS, LoadStatus.INITIAL, page.nextCursor)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                recordsProgress.update { it.copy(status = LoadStatus.ERROR) }
            }
        }
    }

    /** Loads the intimacy records' next page, appended, while there is one and none is loading. */
    fun loadMore() {
        val relation = state.value.profile.partner ?: return
        val progress = recordsProgress.value
        val cursor = progress.cursor ?: return
        if (progress.status != LoadStatus.SUCCESS || progress.pendingStatus == LoadStatus.LOADING) return
        recordsProgress.value = progress.copy(pendingStatus = LoadStatus.LOADING)
        launchLatest(TaskKey.INTIMACY_RECORDS) {
            try {
                val page = intimacyRepository.loadRecords(relation.id, cursor)
                records.update { it + page.items.map { record -> recordData(record, relation) } }
                recordsProgress.update { it.copy(pendingStatus = LoadStatus.SUCCESS, cursor = page.nextCursor) }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                recordsProgress.update { it.copy(pendingStatus = LoadStatus.ERROR) }
            }
        }
    }

    /** After a failed load: the next page again when the first one loaded, else the first page. */
    fun retryRecords() {
        if (recordsProgress.value.status == LoadStatus.SUCCESS) loadMore() else loadRecords()
    }

    /** Loads the ranking of the selected period; more loads the page after the last one shown and appends it. */
    fun loadRanking(more: Boolean) {
        val ranking = state.value.ranking
        val cursor = if (more) ranking.nextCursor?.toIntOrNull() ?: return else null
        mutableState.update {
            it.copy(ranking = if (more) it.ranking.copy(moreStatus = LoadStatus.LOADING) else it.ranking.copy(status = LoadStatus.LOADING, moreStatus = LoadStatus.INITIAL))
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
        val TIME_FORMAT: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

        fun chatState(state: CpState, progress: IntimacyHistory, records: List<RecordData>): ChatState {
            val relation = state.profile.partner
            return ChatState(
                ChatPageState(relation?.let { userProfile(it.selfUserId, it.selfProfile) }, relation?.let { relationship(it, state.rewards.tiers) }),
                state.rewards,
                progress,
                records,
            )
        }

        fun userProfile(userId: Long, profile: CpProfile?) =
            UserProfile(userId.toString(), profile?.nickname ?: "", 0, profile?.avatar, profile?.avatarFrame, userId.toString(), false, emptyList<Any>())

        /**
         * The relation with the days since it began (the first day counts as one) and its progress
         * between the CP level reached and the next one ([tiers], unknown while none are loaded;
         * full, with nothing remaining, at the top level).
         */
        fun relationship(relation: CpRelation, tiers: List<CpRewardLevel>): Relationship {
            val days = (System.currentTimeMillis() / 1000 - relation.startedAtSeconds).coerceAtLeast(0) / 86400 + 1
            val sorted = tiers.sortedBy { it.intimacyThreshold }
            val reached = sorted.lastOrNull { it.intimacyThreshold <= relation.intimacy }
            val next = sorted.firstOrNull { it.intimacyThreshold > relation.intimacy }
            val base = reached?.intimacyThreshold ?: 0L
            val progress = when {
                sorted.isEmpty() -> null
                next == null -> 100
                else -> ((relation.intimacy - base) * 100 / (next.intimacyThreshold - base)).toInt()
            }
            return Relationship(
                userProfile(relation.partnerUserId, relation.partnerProfile), days, relation.level, relation.intimacy,
                next?.let { (it.intimacyThreshold - relation.intimacy).toString() }, progress, relation.id, reached?.name,
            )
        }

        /**
         * One record as the list shows it: a gift the viewer sent (to the receiver) or received
         * (from the partner), else a change of the relation; its gift count after the name, the
         * change signed.
         */
        fun recordData(record: CpIntimacyRecord, relation: CpRelation): RecordData {
            val source = when {
                record.senderUserId == relation.selfUserId -> CpContacts.RecordSource.SENT
                record.receiverUserId == relation.selfUserId -> CpContacts.RecordSource.RECEIVED
                else -> CpContacts.RecordSource.CHANGED
            }
            val partnerName = relation.partnerProfile?.nickname
            return RecordData(
                source,
                record.giftName,
                record.giftNameChinese,
                record.giftNumber?.let { "x$it" },
                if (source == CpContacts.RecordSource.SENT) record.receiverNickname ?: partnerName else partnerName,
                record.createdAt?.let { time ->
                    runCatching { TIME_FORMAT.format(java.time.Instant.parse(time).atZone(java.time.ZoneId.systemDefault())) }.getOrDefault(time)
                },
                if (record.delta >= 0) "+${record.delta}" else record.delta.toString(),
            )
        }
    }
}
