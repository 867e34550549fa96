/*
 * Loads the upload form's config, current cover info and animation, moving the draft's load state
 * from LOADING to SUCCESS or ERROR. On success the media form is rebuilt from coverInfo with
 * toDraftForm, or set to an empty DraftForm when there is none. If the upload page is showing and
 * the existing gift is TAKEN_DOWN, a TakenDown event is raised.
 */
package live.vopa.room.gift.customized.presentation

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import live.vopa.biz.room.gift.CustomGiftStatus
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Page` as Page
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Effect` as CustomizedGiftEvent
import unnamed.DraftForm
import unnamed.UploadFormState

internal suspend fun CustomizedGiftViewModel.loadUploadData() {
    pendingMedia = null
    _state.update {
        it.copy(draft = it.draft.copy(loadState = LoadState.LOADING))
    }
    try {
        repository.loadUploadData().also { data ->
            _state.update {
                it.copy(
                    draft = it.draft.copy(
                        loadState = LoadState.SUCCESS,
                        config = data.config,
                        coverInfo = data.coverInfo,
                        animation = data.animation,
                        media = data.coverInfo?.toDraftForm() ?: DraftForm()
                    )
                )
            }
            // The page is read after the state update, so TakenDown is raised only if the upload
            // page is showing when the data arrives.
            if (
                _state.value.page == Page.UPLOAD &&
                data.coverInfo?.status == CustomGiftStatus.TAKEN_DOWN
            ) {
                events.restore(CustomizedGiftEvent.TakenDown)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The draft is replaced outright, dropping config, coverInfo and media. The submitting
        // flag is carried over so an in-flight submit keeps its flag.
        _state.update {
            it.copy(
                draft = UploadFormState(
                    loadState = LoadState.ERROR,
                    submitting = it.draft.submitting
                )
            )
        }
    }
}
