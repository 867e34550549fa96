package live.vopa.me.viewmodel

internal suspend fun EditInfoViewModel.addPhotoAndCollect(photoPath: String) {
    userRepository.addPhoto(photoPath).collect {
        when (it) {
            is Resource.Failure -> {
                _editState.value = EditInfoState.ShowHttpException(it.error)
            }
            is Resource.Success -> {
                // Success publishes the photo list the server returned; other Resource states
                // leave _editState unchanged.
                _editState.value = EditInfoState.LoadPhotoList(it.value.photos, true)
            }
            else -> {}
        }
    }
}
