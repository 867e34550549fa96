/*
 * Submits the customized gift. It marks the draft as submitting, resolves the cover and then the
 * animation within the config's size limits, records each resulting id, and sends a
 * CustomGiftSubmitCommand. NO_CHANGE gives a toast, and any other outcome gives SubmitSuccess and
 * GiftUpdated, each followed by refresh. A rejection toasts and refreshes, low balance requests a
 * recharge, media failures go to reportMediaFailure, and anything else gives a generic toast. The
 * finally block clears submitting on every path.
 */
package live.vopa.room.gift.customized.presentation

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import live.vopa.biz.room.gift.CustomGiftInsufficientBalanceException
import live.vopa.biz.room.gift.CustomGiftMediaKind
import live.vopa.biz.room.gift.CustomGiftSubmissionRejectedException
import live.vopa.biz.room.gift.CustomGiftSubmitOutcome
import live.vopa.room.R
import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel.MediaUploadFailure
import unnamed.CustomGiftSubmitCommand
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Effect` as CustomizedGiftEvent
import unnamed.CustomizedGiftSubmitInput

internal suspend fun CustomizedGiftViewModel.submit(request: CustomizedGiftSubmitInput) {
    pendingMedia = null
    _state.update { it.copy(draft = it.draft.copy(submitting = true)) }
    try {
        val config = _state.value.draft.config
        // Without config there are no size limits to check against, so submit stops here. The
        // finally block still clears submitting.
        if (config == null) {
            events.restore(
                CustomizedGiftEvent.ErrorToast(
                    value = null,
                    messageRes = R.string.room_customized_config_unavailable
                )
            )
            return
        }
        // A missing cover throws IllegalArgumentException, which falls to the generic catch and
        // shows the submit-failed toast.
        val cover = requireNotNull(request.draft.cover)
        // The cover is resolved first, against maxJpgSize. If it fails, the animation is never
        // resolved.
        val coverUrl = resolveMedia(
            media = cover,
            kind = CustomGiftMediaKind.COVER,
            maxBytes = config.maxJpgSize
        )
        // This runs before the animation is resolved, so a later animation failure does not skip
        // it.
        applyMediaId(
            media = cover,
            mediaId = coverUrl,
            cover = true
        )
        val animation = requireNotNull(request.draft.animation)
        // The animation limit is maxVideoSize, not the cover's maxJpgSize.
        val animationUrl = resolveMedia(
            media = animation,
            kind = CustomGiftMediaKind.ANIMATION,
            maxBytes = config.maxVideoSize
        )
        applyMediaId(
            media = animation,
            mediaId = animationUrl,
            cover = false
        )
        // Arguments are positional, so their order must match CustomGiftSubmitCommand's
        // constructor.
        repository.submit(
            CustomGiftSubmitCommand(
                request.feeConfirmed,
                request.version,
                request.price,
                request.resubmitId,
                request.name,
                coverUrl,
                animationUrl
            )
        ).also { result ->
            if (result.outcome == CustomGiftSubmitOutcome.NO_CHANGE) {
                events.restore(
                    CustomizedGiftEvent.ErrorToast(
                        value = null,
                        messageRes = R.string.room_customized_upload_no_change
                    )
                )
            } else {
                // The success event reuses the resolved coverUrl as its image and carries no
                // frame.
                events.restore(
                    CustomizedGiftEvent.SubmitSuccess(
                        message = request.name,
                        price = request.price,
                        imageUrl = coverUrl,
                        frameUrl = null
                    )
                )
                events.restore(CustomizedGiftEvent.GiftUpdated)
            }
            // refresh runs after both outcomes, NO_CHANGE included.
            refresh()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: CustomGiftSubmissionRejectedException) {
        events.restore(
            CustomizedGiftEvent.ErrorToast(
                value = null,
                messageRes = R.string.room_customized_upload_state_changed
            )
        )
        refresh()
    } catch (e: CustomGiftInsufficientBalanceException) {
        // Unlike a rejection, low balance triggers no refresh.
        events.restore(CustomizedGiftEvent.RechargeRequested)
    } catch (e: MediaUploadFailure) {
        // These specific catches must stay ahead of the Exception catch, or they would never be
        // reached.
        reportMediaFailure(e)
    } catch (e: Exception) {
        events.restore(
            CustomizedGiftEvent.ErrorToast(
                value = null,
                messageRes = R.string.room_customized_upload_submit_failed
            )
        )
    } finally {
        // This also runs after the early return and on cancellation, so submitting is never left
        // true.
        _state.update { it.copy(draft = it.draft.copy(submitting = false)) }
    }
}
