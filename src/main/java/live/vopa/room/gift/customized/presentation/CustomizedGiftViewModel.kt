package live.vopa.room.gift.customized.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.room.gift.CustomGiftMediaException
import live.vopa.biz.room.gift.CustomGiftMediaFailure
import live.vopa.biz.room.gift.CustomGiftMediaKind
import live.vopa.biz.room.gift.CustomGiftMediaUploader
import live.vopa.biz.room.gift.CustomGiftRepository
import live.vopa.room.R
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Effect` as Effect
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Page` as Page
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Period` as Period
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UiState` as UiState
import unnamed.CoverMediaState
import unnamed.CustomGiftApi
import unnamed.CustomizedGiftSubmitInput
import unnamed.RankRenderState

/**
 * The customized-gift screen's model, shared by the content fragment and its pages: the ranking
 * per period (the period kept in the saved state), the upload form and the screen's one-off effects.
 * The loads and the submission run in its extension functions (loadRank, loadUploadData, submit).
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

    /** The state as the extension functions write it: [mutableState]. */
    internal val _state: MutableStateFlow<UiState> get() = mutableState

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /** Effects handled once each, by whichever collector is active. */
    @JvmField
    val events = CustomizedGiftEffectQueue<Effect>()

    private val rankJobs = HashMap<Period, Job>()

    private var uploadJob: Job? = null

    private var submitJob: Job? = null

    internal val uploader = CustomGiftMediaUploader()

    /** The medium picked last and not yet stored in the form; a reload or a submission drops it. */
    internal var pendingMedia: CoverMediaState? = null

    /** Counts the media picks: a media failure is reported only while no newer pick came. */
    internal var mediaGeneration = 0

    /** The submission waiting for the user's confirmation (ConfirmSubmit); taken by [confirmSubmit]. */
    private var pendingSubmit: CustomizedGiftSubmitInput? = null

    init {
        loadRank(mutableState.value.rank.period)
        loadUpload()
    }

    /** Loads the upload page's data, replacing a load still running. */
    fun loadUpload() {
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch { loadUploadData() }
    }

    /** A medium picked for the upload form: it takes the cover's or the animation's place. Ignored while submitting. */
    fun onMediaPicked(kind: CustomGiftMediaKind, media: CoverMediaState) {
        if (mutableState.value.draft.submitting) return
        mediaGeneration++
        mutableState.update {
            val form = it.draft.media
            it.copy(
                draft = it.draft.copy(
                    media = when (kind) {
                        CustomGiftMediaKind.COVER -> form.copy(cover = media)
                        CustomGiftMediaKind.ANIMATION -> form.copy(animation = media)
                    },
                ),
            )
        }
    }

    /**
     * Asks to confirm submitting the picked media as gift [name] at [price] coins ([recordId] and
     * [version] name the user's gift it replaces, "" and -1 for a new one). Ignored while
     * submitting or before the rules and both media are there.
     */
    fun requestSubmit(name: String, price: Int, recordId: String, version: Int) {
        val draft = mutableState.value.draft
        val config = draft.config ?: return
        if (draft.submitting || draft.media.cover == null || draft.media.animation == null) return
        pendingSubmit = CustomizedGiftSubmitInput(draft.media, false, version, price, recordId, name)
        events.restore(Effect.ConfirmSubmit(checked = price > 0, price = price, fee = config.priceRangeAdjustedDiamonds))
    }

    /** The user confirmed the pending submission: it is sent, unless one is still running. */
    fun confirmSubmit() {
        val request = pendingSubmit ?: return
        pendingSubmit = null
        if (submitJob?.isActive == true) return
        // Sent only once the user confirmed the fee.
        submitJob = viewModelScope.launch { submit(request.copy(feeConfirmed = true)) }
    }

    /** Leaves the customized-gift screen. */
    fun close() {
        events.restore(Effect.Close)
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
        val positions = mutableState.value.rank.rankPositions[period] ?: RankRenderState.PeriodRank()
        val initialRank = RankRenderState(period = period, loadState = positions.loadState, items = positions.items)
        setRankState(period, initialRank.copy(loadState = LoadState.LOADING))
        rankJobs[period] = viewModelScope.launch { loadRank(period, initialRank) }
    }

    /** Stores [rank]'s rows and load state as [period]'s; the selected period stays. */
    internal fun setRankState(period: Period, rank: RankRenderState) {
        mutableState.update { ui ->
            val positions = ui.rank.rankPositions + (period to RankRenderState.PeriodRank(rank.items, rank.loadState))
            ui.copy(rank = ui.rank.copy(rankPositions = positions))
        }
    }

    /**
     * The server url of [media]: a medium stored with the saved gift is used as it is, a picked one
     * is uploaded as [kind] within [maxBytes] (the config's limit, in MB). A medium that cannot be
     * used fails with [MediaUploadFailure].
     */
    internal suspend fun resolveMedia(media: CoverMediaState, kind: CustomGiftMediaKind, maxBytes: Int): String {
        val stored = media.url
        if (stored != null && !media.modified) return stored
        return try {
            uploader.upload(media.uri, kind, maxBytes)
        } catch (e: CustomGiftMediaException) {
            throw MediaUploadFailure(e.failure, mediaGeneration)
        }
    }

    /** Records [mediaId] as the uploaded url of the form's cover ([cover]) or animation, if it is still [media]. */
    internal fun applyMediaId(media: CoverMediaState, mediaId: String, cover: Boolean) {
        mutableState.update {
            val form = it.draft.media
            if ((if (cover) form.cover else form.animation) != media) return@update it
            val uploaded = media.copy(url = mediaId)
            it.copy(draft = it.draft.copy(media = if (cover) form.copy(cover = uploaded) else form.copy(animation = uploaded)))
        }
    }

    /** Tells of a medium that could not be used, unless a newer pick came since. */
    internal fun reportMediaFailure(failure: MediaUploadFailure) {
        if (failure.generation != mediaGeneration) return
        val messageRes = when (failure.failure) {
            CustomGiftMediaFailure.INVALID_FORMAT -> R.string.room_customized_media_invalid_format
            CustomGiftMediaFailure.TOO_LARGE -> R.string.room_customized_media_too_large
            CustomGiftMediaFailure.UNREADABLE -> R.string.room_customized_media_unreadable
            CustomGiftMediaFailure.UPLOAD_FAILED,
            CustomGiftMediaFailure.TIMEOUT -> R.string.room_customized_upload_submit_failed
        }
        events.restore(Effect.ErrorToast(messageRes = messageRes))
    }

    /** A cover or animation that could not be used ([failure]), from the pick numbered [generation]. */
    class MediaUploadFailure(val failure: CustomGiftMediaFailure, val generation: Int) : Exception()
}
