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
 * avatar row; the mode only tells the two collections the screen starts apart.
 */
class EditInfoAvatarCollector(
    @JvmField val activity: EditInfoNewActivity,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? DynamicAvatarState ?: return
        ImageLoader.loadImageWithPlaceholder(activity.binding.layoutAvatar, state.headPicture, null)
    }
}
