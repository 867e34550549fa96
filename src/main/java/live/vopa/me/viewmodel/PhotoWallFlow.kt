package live.vopa.me.viewmodel

internal suspend fun EditInfoViewModel.getPhotoWallAndCollect(userId: String) {
    // The second argument is fixed at 1; success publishes only this call's photos.
    userRepository.photoWall(userId, 1).collect {
        when (it) {
            is Resource.Failure -> {
                _editState.value = EditInfoState.ShowHttpException(it.error)
            }
            is Resource.Success -> {
                _editState.value = EditInfoState.PhotoWallList(it.value.photos)
            }
            else -> {}
        }
    }
}
