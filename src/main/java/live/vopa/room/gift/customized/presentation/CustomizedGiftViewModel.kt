package live.vopa.room.gift.customized.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.room.gift.CustomGiftInsufficientBalanceException
import live.vopa.biz.room.gift.CustomGiftMediaKind
import live.vopa.biz.room.gift.CustomGiftMediaUploader
import live.vopa.biz.room.gift.CustomGiftPeriod
import live.vopa.biz.room.gift.CustomGiftRepository
import live.vopa.biz.room.gift.CustomGiftSubmissionRejectedException
import live.vopa.biz.room.gift.CustomGiftSubmitOutcome
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Effect` as Effect
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Page` as Page
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Period` as Period
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UiState` as UiState
import unnamed.CustomGiftApi
import unnamed.CustomGiftSubmitCommand
import unnamed.CoverMediaState
import unnamed.CustomGiftRankEntry
import unnamed.CustomizedRankItem
import unnamed.RankRenderState

/**
 * The customized-gift screen's model, shared by the content fragment and its pages: the ranking
 * per period (the period kept in the saved state), the upload form and the screen's one-off effects.
 */
class CustomizedGiftViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    internal val repository = CustomGiftRepository(lazy { RetrofitManager.appRetrofit.create(CustomGiftApi::class.java) })

    val mutableState = MutableStateFlow(
        UiState(
            rank = RankRenderState(
                period = Period.entries.firstOrNull { it.name == savedStateHandle.get<String>("customized_gift_period") }
                    ?: Period.THIS_WEEK,
            ),
        ),
    )

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    private val effects = Channel<Effect>(Channel.BUFFERED)

    /** Effects handled once each, by whichever collector is active. */
    val events: Flow<Effect> = effects.receiveAsFlow()

    private val rankJobs = HashMap<Period, Job>()

    private var uploadJob: Job? = null

    private val uploader = CustomGiftMediaUploader()

    /** The submission waiting for the user's confirmation (ConfirmSubmit); taken by [confirmSubmit]. */
    private var pendingSubmit: CustomGiftSubmitCommand? = null

    init {
        loadRank(mutableState.value.rank.period)
        loadUpload()
    }

    /**
     * Loads the upload rules, replacing a load still running. The picked media stay; a failure
     * marks the upload page ERROR and keeps rules already loaded.
     */
    fun loadUpload() {
        uploadJob?.cancel()
        mutableState.update { it.copy(uploadState = it.uploadState.copy(loadState = LoadState.LOADING)) }
        uploadJob = viewModelScope.launch {
            try {
                val data = repository.loadUploadData()
                mutableState.update {
                    it.copy(uploadState = it.uploadState.copy(loadState = LoadState.SUCCESS, requirements = data.animationInfo))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.update { it.copy(uploadState = it.uploadState.copy(loadState = LoadState.ERROR)) }
            }
        }
    }

    /** A medium picked for the upload form: it takes the cover's or the animation's place. Ignored while submitting. */
    fun onMediaPicked(kind: CustomGiftMediaKind, media: CoverMediaState) {
        mutableState.update {
            val upload = it.uploadState
            if (upload.isSubmitting) return@update it
            it.copy(
                uploadState = when (kind) {
                    CustomGiftMediaKind.COVER -> upload.copy(cover = media)
                    CustomGiftMediaKind.ANIMATION -> upload.copy(animation = media)
                },
            )
        }
    }

    /**
     * Asks to confirm submitting the picked media as gift [name] at [price] coins ([recordId] and
     * [version] name the user's gift it replaces, null and 0 for a new one). Ignored while
     * submitting or before the rules and both media are there.
     */
    fun requestSubmit(name: String, price: Int, recordId: String?, version: Int) {
        val upload = mutableState.value.uploadState
        val requirements = upload.requirements ?: return
        if (upload.isSubmitting || upload.cover == null || upload.animation == null) return
        // The media are uploaded on confirmation, so the command holds no urls yet.
        pendingSubmit = CustomGiftSubmitCommand(false, version, price, recordId, name, null, null)
        effects.trySend(Effect.ConfirmSubmit(checked = price > 0, price = price, fee = requirements.priceRangeAdjustedDiamonds))
    }

    /** The user confirmed the pending submission: it is sent. */
    fun confirmSubmit() {
        val command = pendingSubmit ?: return
        pendingSubmit = null
        submit(command)
    }

    /**
     * Uploads the picked cover, then the animation, within the rules' size limits, and submits the
     * gift with their urls. isSubmitting stays set for the whole run and is reset in every case.
     */
    private fun submit(command: CustomGiftSubmitCommand) {
        val upload = mutableState.value.uploadState
        val requirements = upload.requirements ?: return
        val cover = upload.cover ?: return
        val animation = upload.animation ?: return
        if (upload.isSubmitting) return
        mutableState.update { it.copy(uploadState = it.uploadState.copy(isSubmitting = true)) }
        viewModelScope.launch {
            try {
                val coverUrl = uploader.upload(cover.uri, CustomGiftMediaKind.COVER, requirements.coverMaxUploadMb)
                val animationUrl = uploader.upload(animation.uri, CustomGiftMediaKind.ANIMATION, requirements.animationMaxUploadMb)
                val result = repository.submit(
                    // Sent only once the user confirmed the fee.
                    CustomGiftSubmitCommand(true, command.version, command.price, command.recordId, command.name, coverUrl, animationUrl),
                )
                if (result.outcome == CustomGiftSubmitOutcome.NO_CHANGE) {
                    effects.trySend(Effect.ErrorToast(messageRes = live.vopa.room.R.string.room_customized_upload_no_change))
                } else {
                    effects.trySend(Effect.SubmitSuccess(message = command.name, imageUrl = coverUrl, price = command.price, frameUrl = null))
                    effects.trySend(Effect.GiftUpdated)
                }
                refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: CustomGiftSubmissionRejectedException) {
                // The gift changed on the server meanwhile: the ranking is loaded again.
                effects.trySend(Effect.ErrorToast(messageRes = live.vopa.room.R.string.room_customized_upload_state_changed))
                refresh()
            } catch (e: CustomGiftInsufficientBalanceException) {
                effects.trySend(Effect.RechargeRequested)
            } catch (e: Exception) {
                effects.trySend(Effect.ErrorToast(messageRes = live.vopa.room.R.string.room_customized_upload_submit_failed))
            } finally {
                mutableState.update { it.copy(uploadState = it.uploadState.copy(isSubmitting = false)) }
            }
        }
    }

    /** Leaves the customized-gift screen. */
    fun close() {
        effects.trySend(Effect.Close)
    }

    /** Shows the ranking's rules page. */
    fun openRankRules() {
        effects.trySend(Effect.OpenRankRules)
    }

    /** The page on screen, as the pager reports it. */
    fun selectPage(page: Page) {
        mutableState.update { if (it.page == page) it else it.copy(page = page) }
    }

    /** Reloads the selected period's ranking. */
    fun refresh() {
        loadRank(mutableState.value.rank.period)
    }

    /**
     * Loads one period's ranking, replacing a load of that period still running. Rows already
     * shown stay until the new ones arrive; a failure keeps them and marks the period ERROR.
     */
    fun loadRank(period: Period) {
        rankJobs.remove(period)?.cancel()
        setPeriodRank(period) { it.copy(loadState = LoadState.LOADING) }
        rankJobs[period] = viewModelScope.launch {
            val customPeriod = when (period) {
                Period.THIS_WEEK -> CustomGiftPeriod.CURRENT
                Period.LAST_WEEK -> CustomGiftPeriod.PREVIOUS
            }
            try {
                val rows = repository.loadRank(customPeriod, null).items.map { it.toRankItem() }
                setPeriodRank(period) { RankRenderState.PeriodRank(rows, LoadState.SUCCESS) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setPeriodRank(period) { it.copy(loadState = LoadState.ERROR) }
                // With rows still on screen the ERROR state shows nothing, so a toast tells of it.
                val shown = mutableState.value.rank
                if (shown.period == period && shown.items.isNotEmpty()) {
                    effects.trySend(Effect.ErrorToast(messageRes = live.vopa.room.R.string.room_customized_load_failed))
                }
            }
        }
    }

    private fun setPeriodRank(period: Period, change: (RankRenderState.PeriodRank) -> RankRenderState.PeriodRank) {
        mutableState.update { ui ->
            val positions = ui.rank.rankPositions
            ui.copy(rank = ui.rank.copy(rankPositions = positions + (period to change(positions[period] ?: RankRenderState.PeriodRank()))))
        }
    }

    /** A numeric gift id is the row id as it is; any other id a non-negative hash of it. */
    private fun CustomGiftRankEntry.toRankItem() = CustomizedRankItem(
        id = giftId.toLongOrNull() ?: (giftId.hashCode().toLong() and Long.MAX_VALUE),
        rank = rank,
        giftName = name,
        giftImageUrl = coverUrl,
        giftFrameUrl = frameStyle,
        score = rechargeCoins,
        topSenderName = topSender?.name,
        topSenderAvatarUrl = topSender?.avatarUrl,
        topSenderFrameUrl = topSender?.avatarFrame,
        topSenderUserId = topSender?.userId,
    )
}
