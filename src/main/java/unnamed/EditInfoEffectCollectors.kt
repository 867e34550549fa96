package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.core.ui.image.ImageLoader
import live.vopa.me.edit.EditInfoNewActivity

/**
 * Collects EditInfoViewModel.effectFlow: the one-off outcome of an avatar upload. Either way the
 * upload's loading dialog closes; a server message (or the failure's) is toasted.
 */
class UiEventCollector(@JvmField val activity: EditInfoNewActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val message = when (value) {
            is AvatarEffectSuccess -> value.msg
            is AvatarEffectError -> value.message
            else -> return
        }
        activity.setLoadingVisible(false)
        if (!message.isNullOrBlank()) ToastUtils.show(message)
    }
}

/**
 * Collects the profile editor's avatar state (EditInfoViewModel.readonlyAvatarState) into the
 * avatar row's picture; the mode only tells the two collections the screen starts apart.
 */
class EditInfoAvatarCollector(
    @JvmField val activity: EditInfoNewActivity,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? DynamicAvatarState ?: return
        ImageLoader.loadImageWithPlaceholder(activity.binding.ivAvatar, state.headPicture, null)
    }
}

/**
 * Receives the OSS upload of a picture the profile editor picked: the avatar (uploadType 2) goes
 * to EditInfoViewModel.uploadAvatar with its animated flag, any other picture to addPhoto (the
 * photo wall). An empty result (the upload failed) closes the loading dialog with a toast.
 */
class FileUploadCallback(
    @JvmField val activity: EditInfoNewActivity,
    @JvmField val uploadType: Int,
    @JvmField val isAnimatedImage: Boolean,
) : StringResultCallback {
    override fun onSuccess(result: String) {
        activity.runOnUiThread {
            if (result.isBlank()) {
                activity.setLoadingVisible(false)
                ToastUtils.show(activity.getString(live.vopa.base.R.string.upload_failed))
            } else if (uploadType == 2) {
                activity.viewModel.uploadAvatar(result, isAnimatedImage)
            } else {
                activity.viewModel.addPhoto(result)
            }
        }
    }
}

/** The "upDate" bus event (the profile changed elsewhere): the editor queries the user again. */
class LiveEventObserver(
    @JvmField val activity: EditInfoNewActivity,
    @JvmField val mode: Int,
) : androidx.lifecycle.Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.userId?.let { activity.viewModel.getEditInfo(it) }
    }
}
