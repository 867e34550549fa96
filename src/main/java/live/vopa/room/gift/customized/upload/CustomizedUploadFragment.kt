/*
 * Shows the upload form for a custom gift and keeps it in step with a CustomizedGiftViewModel
 * owned by the parent fragment. The renderer draws the view model's uploadState once in initView,
 * then again from initData for each distinct change while the view is at least STARTED. The
 * renderer's cover and animation buttons call pickMedia with the matching launcher, and its
 * preview callback calls showMediaPreview. pickMedia checks the state, opens a one-item gallery
 * with a size limit taken from the requirements, and sends the result to that launcher. The submit
 * button passes the form's name and price to the view model.
 */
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
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.style.PictureSelectorStyle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.vopa.biz.room.gift.CustomGiftMediaKind
import live.vopa.room.databinding.CustomizedUploadFragmentBinding
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$LoadState` as LoadState
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UploadMediaType` as UploadMediaType
import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel
import live.vopa.room.gift.customized.upload.ui.CustomizedUploadRenderer
import unnamed.BaseFragment
import unnamed.CoverMediaState
import unnamed.GlideImageEngine
import unnamed.Log3
import unnamed.MediaPickedCallback
import unnamed.MediaPreviewDialogFragment
import unnamed.StringUtils

class CustomizedUploadFragment : BaseFragment<CustomizedUploadFragmentBinding>(
    CustomizedUploadFragmentBindingInflater
) {

    /**
     * Scoped to the parent fragment, so this fragment and the parent share one instance. The
     * delegate is lazy, so requireParentFragment runs on first access and throws
     * IllegalStateException if this fragment has no parent fragment.
     */
    val viewModel: CustomizedGiftViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Both launchers are registered in field initializers, which run before the fragment is
     * created, as registerForActivityResult requires. The second argument to MediaPickedCallback
     * is 0 here and 1 for the cover launcher.
     */
    val animationPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MediaPickedCallback(this, 0),
    )

    val coverPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MediaPickedCallback(this, 1),
    )

    /**
     * The renderer gets the binding, one picker callback each for cover and animation, the preview
     * callback and viewModel::loadUpload.
     */
    private val renderer: CustomizedUploadRenderer by Log3.viewLifecycleDelegate(
        this,
        { null },
        { CustomizedUploadRenderer(binding, { pickMedia(CustomGiftMediaKind.COVER, coverPickerLauncher) }, { pickMedia(CustomGiftMediaKind.ANIMATION, animationPickerLauncher) }, ::showMediaPreview, viewModel::loadUpload) },
    )

    override fun initView() {
        // Bind the current upload state from the view model.
        renderer.render(viewModel.state.value.uploadState)
    }

    override fun initData() {
        // Collection stops when the view drops below STARTED and starts again on return. Because
        // distinctUntilChanged starts fresh each time, the latest uploadState is rendered again
        // after each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .map { state -> state.uploadState }
                    .distinctUntilChanged()
                    .collect(renderer::render)
            }
        }
    }

    override fun initListener() {
        // The form's name and price go with the picked media; the view model asks to confirm first.
        binding.btnCustomizedUpload.setOnClickListener {
            // An empty or non-numeric price becomes 0. For example, " 12 " gives 12, while "12.5"
            // or a value beyond Int range gives 0. The last two arguments are always "" and -1.
            viewModel.requestSubmit(
                binding.etCustomizedGiftName.text?.toString()?.trim().orEmpty(),
                binding.etCustomizedGiftPrice.text?.toString()?.trim()?.toIntOrNull() ?: 0,
                "",
                -1,
            )
        }
    }

    fun pickMedia(
        kind: CustomGiftMediaKind,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // The gallery opens only when requirements are loaded, nothing is being submitted and
        // loadState is SUCCESS. In any other case the tap does nothing.
        val state = viewModel.state.value.uploadState
        val requirements = state.requirements ?: return
        if (state.isSubmitting || state.loadState != LoadState.SUCCESS) return
        val sizeMB = when (kind) {
            CustomGiftMediaKind.ANIMATION -> requirements.animationMaxUploadMb
            CustomGiftMediaKind.COVER -> requirements.coverMaxUploadMb
        }
        // A limit of zero or less means this kind can't be picked. The multiply is done in Long so
        // that large limits don't overflow Int. For example, 2048 MB gives 2,147,483,648 bytes,
        // one more than Int.MAX_VALUE, and 20 MB gives 20,971,520 bytes.
        if (sizeMB <= 0) return
        val maxSizeBytes = sizeMB.toLong() * 1024L * 1024L
        val selector = PictureSelector.create(this)
        val mimeType = when (kind) {
            CustomGiftMediaKind.COVER -> 1
            CustomGiftMediaKind.ANIMATION -> 2
        }
        // Only one item can be picked. The query shows only the kind's mimeTypes, and the camera
        // entry is hidden. The same byte limit is used both to limit selection and to filter the
        // list.
        selector.openGallery(mimeType).also { builder ->
            builder.isDirectReturnSingle(true)
            builder.setSelectorUIStyle(PictureSelectorStyle())
            builder.setImageEngine(GlideImageEngine.createGlideEngine())
            builder.setMaxSelectNum(1)
            builder.setSelectionMode(1)
            builder.setQueryOnlyMimeType(*kind.mimeTypes)
            // Below 1 MB the library reads the value as KB; these limits are whole MB.
            builder.setSelectMaxFileSize(maxSizeBytes)
            builder.setFilterMaxFileSize(maxSizeBytes)
            builder.isDisplayCamera(false)
            // Results come back through `launcher`; repeated taps caught by the library's
            // throttle do nothing.
            builder.forResult(launcher)
        }
    }

    fun showMediaPreview(state: CoverMediaState) {
        val fragmentManager = childFragmentManager
        // Each guard returns without showing anything. A blank uri has nothing to preview. showNow
        // can't run after the state is saved. An existing dialog with the same tag means a preview
        // is already showing.
        if (StringUtils.isBlank(state.uri)) return
        if (fragmentManager.isStateSaved) return
        if (fragmentManager.findFragmentByTag(TAG_MEDIA_PREVIEW) != null) return

        // showNow commits at once, so the tag lookup above finds this dialog on the next tap, and
        // repeated taps open only one preview.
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
