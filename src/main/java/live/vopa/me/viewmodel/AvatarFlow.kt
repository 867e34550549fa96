package live.vopa.me.viewmodel

/**
 * isDynamic picks which repository upload runs and is passed on in UploadAvatarSuccess.
 */
internal suspend fun EditInfoViewModel.uploadAvatarAndCollect(isDynamic: Boolean, avatarPath: String) {
    (if (isDynamic) userRepository.updateDynamicAvatar(avatarPath) else  userRepository.updateAvatar(avatarPath)).collect {
        when (it) {
            is Resource.Failure -> {
                _editState.value = EditInfoState.ShowHttpException(it.error)
            }
            is Resource.Success -> {
                // The returned message becomes the avatar; a null _userInfo stays null.
                _userInfo.value = _userInfo.value?.copy(avatar = it.value.message)
                _editState.value =
                    EditInfoState.UploadAvatarSuccess(it.value.message, isDynamic)
            }
            else -> {}
        }
    }
}
