package live.vopa.room.gift.customized.upload.ui

import android.view.View
import live.vopa.core.ui.widget.MultimediaGridView
import live.vopa.core.ui.widget.MultimediaType
import live.vopa.room.R
import live.vopa.room.databinding.CustomizedUploadFragmentBinding
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UploadMediaType` as UploadMediaType
import unnamed.CoverMediaState
import unnamed.MultimediaItem
import unnamed.UploadFormState as UploadState

/**
 * Draws the upload form from the view model's upload state: the load state, the size limits of
 * the two media, the picked cover and animation and whether a submission runs. Taps on a picker
 * (or its change button) start a pick, taps on a picked medium open its preview, and a failed
 * load is retried from the failed view.
 */
class CustomizedUploadRenderer(
    private val binding: CustomizedUploadFragmentBinding,
    pickCover: () -> Unit,
    pickAnimation: () -> Unit,
    private val preview: (CoverMediaState) -> Unit,
    retry: () -> Unit,
) {
    private var shown: UploadState? = null

    init {
        binding.customizedCoverPicker.setOnClickListener { pickCover() }
        binding.btnCustomizedCoverChange.setOnClickListener { pickCover() }
        binding.customizedAnimationPicker.setOnClickListener { pickAnimation() }
        binding.btnCustomizedAnimationChange.setOnClickListener { pickAnimation() }
        binding.mediaCustomizedCover.setOnItemClickListener { _, _, _ -> shown?.media?.cover?.let(preview) }
        binding.mediaCustomizedAnimation.setOnItemClickListener { _, _, _ -> shown?.media?.animation?.let(preview) }
        binding.progressCustomizedUpload.setOnRetryListener { retry() }
    }

    fun render(state: UploadState) {
        shown = state
        when (state.loadState) {
            LoadState.LOADING -> binding.progressCustomizedUpload.showLoading()
            LoadState.ERROR -> binding.progressCustomizedUpload.showFailed()
            LoadState.SUCCESS -> binding.progressCustomizedUpload.showContent()
        }
        val context = binding.root.context
        state.requirements?.let { rules ->
            binding.tvCustomizedUploadCoverSpec.text =
                context.getString(R.string.room_customized_upload_cover_spec, "JPG/PNG", "${rules.coverMaxUploadMb}MB")
            binding.tvCustomizedUploadAnimationSpec.text =
                context.getString(R.string.room_customized_upload_animation_spec, "MP4", "${rules.animationMaxUploadMb}MB")
        }
        bindMedia(binding.mediaCustomizedCover, binding.ivCustomizedCoverAdd, binding.btnCustomizedCoverChange, state.media.cover)
        bindMedia(binding.mediaCustomizedAnimation, binding.ivCustomizedAnimationAdd, binding.btnCustomizedAnimationChange, state.media.animation)
        val ready = state.loadState == LoadState.SUCCESS && state.media.cover != null && state.media.animation != null
        binding.btnCustomizedUpload.isEnabled = ready && !state.isSubmitting
        binding.btnCustomizedUpload.setText(
            if (state.isSubmitting) R.string.room_customized_upload_submitting else R.string.room_customized_upload_submit,
        )
    }

    /** An empty slot shows its add icon; a picked medium shows in the grid with its change button. */
    private fun bindMedia(grid: MultimediaGridView, addIcon: View, changeButton: View, media: CoverMediaState?) {
        addIcon.visibility = if (media == null) View.VISIBLE else View.GONE
        changeButton.visibility = if (media == null) View.GONE else View.VISIBLE
        if (media == null) {
            grid.clear()
            return
        }
        val type = when (media.mediaType) {
            UploadMediaType.IMAGE -> MultimediaType.IMAGE
            UploadMediaType.VIDEO -> MultimediaType.VIDEO
        }
        grid.setItems(listOf(MultimediaItem(media.uri, type, null, 124)))
    }
}
