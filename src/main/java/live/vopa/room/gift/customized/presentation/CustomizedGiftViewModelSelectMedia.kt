/*
 * Validates a picked cover or animation file and, if it is still relevant, writes it into the
 * draft's media form. The caller passes snapshots of coverInfo and config taken when the pick
 * began. After validation these are compared with current state, and the pick is dropped if they
 * differ or a submit is running. Failures become MediaUploadFailure with the same generation for
 * reportMediaFailure, and any non-media exception counts as UNREADABLE.
 */
package live.vopa.room.gift.customized.presentation

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import live.vopa.biz.room.gift.CustomGiftMediaException
import live.vopa.biz.room.gift.CustomGiftMediaFailure
import live.vopa.biz.room.gift.CustomGiftMediaKind
import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel.MediaUploadFailure
import unnamed.AnimationInfo
import unnamed.CoverMediaState
import unnamed.GiftCoverInfo

internal suspend fun CustomizedGiftViewModel.selectMedia(
    media: CoverMediaState,
    kind: CustomGiftMediaKind,
    generation: Int,
    sourceCoverInfo: GiftCoverInfo?,
    sourceConfig: AnimationInfo?,
    cover: Boolean
) {
    try {
        // A rejected file surfaces as CustomGiftMediaException carrying its failure, which the
        // second catch forwards.
        uploader.validateSelection(media.uri, kind, generation)
        // Drop the selection if the form changed while it was being validated
        if (
            _state.value.draft.submitting ||
            _state.value.draft.coverInfo != sourceCoverInfo ||
            _state.value.draft.config != sourceConfig
        ) {
            // An early return leaves pendingMedia untouched and writes nothing to the form.
            return
        }
        // cover = true replaces only the cover slot and false replaces only the animation slot, so
        // the other slot keeps its value.
        _state.update {
            it.copy(
                draft = it.draft.copy(
                    media = if (cover) it.draft.media.copy(cover = media)
                    else it.draft.media.copy(animation = media)
                )
            )
        }
        // pendingMedia is cleared only after the media is stored.
        pendingMedia = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: CustomGiftMediaException) {
        reportMediaFailure(
            MediaUploadFailure(
                failure = e.failure,
                generation = generation
            )
        )
    } catch (e: Exception) {
        reportMediaFailure(
            MediaUploadFailure(
                failure = CustomGiftMediaFailure.UNREADABLE,
                generation = generation
            )
        )
    }
}
