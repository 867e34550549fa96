package live.vopa.me.viewmodel

import live.vopa.base.net.State

internal suspend fun EditInfoViewModel.addPhotoAndCollect(photoPath: String) {
    userRepository.addPhoto(photoPath).collect {
        when (it) {
            is State.Error -> {
                _editState.value = EditInfoState.ShowHttpException(it.e)
            }
            is State.Success -> {
                // The server sends no list back, so success reports an addition with an empty
                // list; other states leave _editState unchanged.
                _editState.value = EditInfoState.LoadPhotoList(listOf(), true)
            }
            else -> {}
        }
    }
}
