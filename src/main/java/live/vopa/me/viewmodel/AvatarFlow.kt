package live.vopa.me.viewmodel

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import live.vopa.base.bean.EditHeadBean
import live.vopa.base.net.State
import live.vopa.me.edit.avatar.EditInfoContacts
import unnamed.AuthSession
import unnamed.AvatarEffectError
import unnamed.AvatarEffectSuccess
import unnamed.DynamicAvatarState

/**
 * isDynamic picks which repository upload runs and is passed on in UploadAvatarSuccess.
 */
internal suspend fun EditInfoViewModel.uploadAvatarAndCollect(isDynamic: Boolean, avatarPath: String) {
    (if (isDynamic) userRepository.updateDynamicAvatar(avatarPath) else  userRepository.updateAvatar(avatarPath)).collect {
        // Every state goes to the screen's upload status, then applyAvatarUpload applies the
        // result: avatar state, cached user, and the effect the screen toasts.
        uploadAvatarStatus.value = it
        applyAvatarUpload(it, isDynamic, avatarPath)
        when (it) {
            is State.Success -> {
                // The returned picture becomes the avatar; a null _userInfo stays null.
                _userInfo.value = _userInfo.value?.apply { headPicture = it.data?.headPicture ?: avatarPath }
                _editState.value =
                    EditInfoState.UploadAvatarSuccess(it.data?.headPicture, isDynamic)
            }
            else -> {}
        }
    }
}

/**
 * What EditAvatarStateCollector does with an upload's state, on the view model's own members. A
 * success picks the picture (dynamic: the response's, then the cached user's, then the one shown;
 * static: the response's, then [avatarPath]), writes it and, for a dynamic avatar, its picture,
 * expiry and status into the cached user (saved before the avatar state changes), sends
 * AvatarEffectSuccess (accepted only for the server's state 0) and posts "upDate". A failure with a
 * non-blank message sends AvatarEffectError; other states change nothing.
 */
private fun EditInfoViewModel.applyAvatarUpload(state: State<EditHeadBean>, isDynamic: Boolean, avatarPath: String) {
    when (state) {
        is State.Success -> {
            val userHome = AuthSession.getUserHome()
            val data = state.data
            val headPicture = if (isDynamic) {
                data?.headPicture ?: userHome?.headPicture ?: avatarState.value.headPicture
            } else {
                data?.headPicture ?: avatarPath
            }
            if (userHome != null) {
                userHome.headPicture = headPicture
                if (isDynamic) {
                    // A missing response field keeps the cached value; a missing dynamic picture
                    // becomes the uploaded path.
                    userHome.dynamicHeadPicture = data?.dynamicHeadPicture ?: avatarPath
                    userHome.dynamicAvatarExpireTime = data?.dynamicAvatarExpireTime ?: userHome.dynamicAvatarExpireTime
                    userHome.dynamicAvatarStatus = data?.dynamicAvatarStatus ?: userHome.dynamicAvatarStatus
                }
                AuthSession.saveUserHome(userHome)
            }
            avatarState.value = DynamicAvatarState(
                headPicture,
                userHome?.dynamicAvatarExpireTime ?: avatarState.value.expireTime,
                EditInfoContacts.DynamicAvatarStatus.fromValue(userHome?.dynamicAvatarStatus),
            )
            val effect = AvatarEffectSuccess(data != null && data.state == 0, data?.msg)
            viewModelScope.launch { sendAvatarEffectAndTransform(effect) }
            LiveEventBus.get("upDate", Boolean::class.java).post(true)
        }
        is State.Error -> {
            val message = state.e.message
            if (!message.isNullOrBlank()) {
                viewModelScope.launch { sendAvatarEffectAndTransform(AvatarEffectError(message)) }
            }
        }
        else -> {}
    }
}
