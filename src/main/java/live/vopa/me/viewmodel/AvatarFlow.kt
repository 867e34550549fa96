package live.vopa.me.viewmodel

import live.vopa.base.net.State

/**
 * isDynamic picks which repository upload runs and is passed on in UploadAvatarSuccess.
 */
internal suspend fun EditInfoViewModel.uploadAvatarAndCollect(isDynamic: Boolean, avatarPath: String) {
    (if (isDynamic) userRepository.updateDynamicAvatar(avatarPath) else  userRepository.updateAvatar(avatarPath)).collect {
        // Every state goes to the screen's upload status, then to EditAvatarStateCollector, which
        // applies the result: avatar state, cached user, and the effect the screen toasts.
        uploadAvatarStatus.value = it
        EditAvatarStateCollector(isDynamic, this, avatarPath).emit(it)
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
