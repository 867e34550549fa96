package live.vopa.room.gift.customized.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import java.lang.ref.SoftReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.vopa.biz.room.gift.CustomGiftMediaKind
import live.vopa.room.databinding.CustomizedUploadFragmentBinding
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UploadMediaType` as UploadMediaType
import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel
import live.vopa.room.gift.customized.upload.ui.CustomizedUploadRenderer
import unnamed.Assertions
import unnamed.BaseFragment
import unnamed.ClickThrottle
import unnamed.CoverMediaState
import unnamed.Futures
import unnamed.GlideImageEngine
import unnamed.Log3
import unnamed.MediaPickedCallback
import unnamed.MediaPreviewDialogFragment
import unnamed.PictureSelectorBuilder
import unnamed.SharedLambdas
import unnamed.StringUtils2
import unnamed.TaggedHolder
import unnamed.ViewModelOwnerProducer

/**
 * Upload form for a customized gift. The view only renders `uploadState` from the view model;
 * media picking is gated on that same state.
 */
class CustomizedUploadFragment : BaseFragment<CustomizedUploadFragmentBinding>(
    CustomizedUploadFragmentBindingInflater
) {

    val viewModel: CustomizedGiftViewModel by viewModels(
        ownerProducer = ViewModelOwnerProducer(this, 0),
    )

    /**
     * Result launchers must be registered while the fragment is being constructed. Registering
     * later, once the fragment is STARTED, throws. Each kind of media has its own launcher, so its
     * result reaches its own callback.
     */
    val animationPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MediaPickedCallback(this, 0),
    )

    val coverPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MediaPickedCallback(this, 1),
    )

    private val renderer: CustomizedUploadRenderer by Log3.lifecycleDelegate(
        this,
        SharedLambdas(26),
        CustomizedUploadRendererFactory(this),
    )

    /**
     * Renders the current snapshot once, so the form is filled before the collector in `initData`
     * starts.
     */
    override fun initView() {
        // Bind the current upload state from the view model.
        renderer.render(viewModel.uiState.stateFlow.value.uploadState)
    }

    override fun initData() {
        // Scoped to the view lifecycle, so collection ends when the view is destroyed even if the
        // fragment survives. Below STARTED the collector is cancelled, and it restarts,
        // re-rendering the latest state, on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .map { state -> state.uploadState }
                    .distinctUntilChanged()
                    .collect(renderer::render)
            }
        }
    }

    fun pickMedia(
        kind: CustomGiftMediaKind,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // Picking is ignored until requirements are loaded, while a submission is in progress, or
        // when the load did not succeed.
        val state = viewModel.uiState.stateFlow.value.uploadState
        val requirements = state.requirements ?: return
        if (state.isSubmitting || state.loadState != LoadState.SUCCESS) return
        val sizeMB = when (kind) {
            CustomGiftMediaKind.ANIMATION -> requirements.animationMaxSizeMb
            CustomGiftMediaKind.COVER -> requirements.coverMaxSizeMb
        }
        // A limit of zero or less disables picking for that media kind.
        if (sizeMB <= 0) return
        // Widened to Long before multiplying so large limits cannot overflow Int. For example, 5
        // MB gives 5 * 1024 * 1024 = 5,242,880 bytes, and 2048 MB gives 2,147,483,648, which is
        // above Int.MAX_VALUE.
        val maxSizeBytes = sizeMB.toLong() * 1024L * 1024L
        val activity = TaggedHolder(activity, this)
        val mimeType = when (kind) {
            CustomGiftMediaKind.COVER -> 1
            CustomGiftMediaKind.ANIMATION -> 2
        }
        PictureSelectorBuilder(activity, mimeType).also { builder ->
            builder.config.isDirectReturnSingle = true
            builder.config.selectorStyle = Futures.createStyle(requireContext())
            builder.config.imageEngine = GlideImageEngine.sharedHelper.createEngine()
            builder.setMaxSelectCount(1)
            builder.setSelectionMode(1)
            builder.setMimeTypes(*kind.mimeTypes)
            builder.config.selectMaxFileSize = if (maxSizeBytes < 1024L * 1024L) maxSizeBytes * 1024L else maxSizeBytes
            builder.config.filterMaxFileSize = if (maxSizeBytes < 1024L * 1024L) maxSizeBytes * 1024L else maxSizeBytes
            builder.config.isDisplayCamera = false
            // Repeated taps caught by the throttle do nothing.
            if (!ClickThrottle.isFastClick()) {
                // The holder keeps the activity only softly, so it may already be gone. That case
                // reaches the assertion below.
                val hostActivity = (activity.activityRef as SoftReference<*>).get() as Activity?
                if (hostActivity != null) {
                    // Results come back through `launcher`, not through a listener callback.
                    builder.config.isResultListenerBack = false
                    builder.config.isActivityResultBack = true
                    // An image engine is required unless `chooseMode` is 3.
                    if (builder.config.imageEngine == null && builder.config.chooseMode != 3) {
                        Assertions.fail("imageEngine is null,Please implement ImageEngine")
                        return
                    }
                    launcher.launch(Intent(hostActivity, PictureSelectorSupporterActivity::class.java))
                    // Applied right after launching, so the selector opens with the enter
                    // animation from its style.
                    hostActivity.overridePendingTransition(
                        builder.config.selectorStyle.windowAnimationStyle().enterAnimation,
                        R.anim.ps_anim_fade_in,
                    )
                    // Returning here means the null-activity assertion is reached only when the
                    // activity was cleared.
                    return
                }
                Assertions.fail("Activity cannot be null")
            }
        }
    }

    fun showMediaPreview(state: CoverMediaState) {
        val fragmentManager = childFragmentManager
        // Nothing is shown for a blank URI.
        if (StringUtils2.isBlank(state.uri)) return
        // A transaction committed after state is saved throws, so no preview is shown at that
        // point.
        if (fragmentManager.isStateSaved) return
        // Only one preview at a time. `showNow` commits synchronously, so a quick second call
        // already finds this tag and returns.
        if (fragmentManager.findFragmentByTag(TAG_MEDIA_PREVIEW) != null) return

        MediaPreviewDialogFragment().apply {
            arguments = Bundle().apply {
                putString("media_uri", state.uri)
                putBoolean(
                    "is_video",
                    state.mediaType == UploadMediaType.VIDEO,
                )
            }
        }.showNow(fragmentManager, TAG_MEDIA_PREVIEW)
    }

    private companion object {
        const val TAG_MEDIA_PREVIEW = "CustomizedMediaPreviewDialogFragment"
    }
}
