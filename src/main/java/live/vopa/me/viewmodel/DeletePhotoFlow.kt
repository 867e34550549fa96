/*
 * Deletes one wall photo by id and posts the outcome to _editState; other states are ignored.
 */
package live.vopa.me.viewmodel

import live.vopa.base.net.State

internal suspend fun EditInfoViewModel.deletePhotoAndCollect(photoId: String, photoIndex: Int) {
    userRepository.deletePhoto(photoId).collect {
        when (it) {
            is State.Error -> {
                _editState.value = EditInfoState.ShowHttpException(it.e)
            }
            is State.Success -> {
                // Success sends an empty list plus isDeleted and the caller's photoIndex, so the
                // screen removes that position itself.
                _editState.value =
                    EditInfoState.LoadPhotoList(
                        listOf(),
                        false,
                        isDeleted = true,
                        photoIndex = photoIndex
                    )
            }
            else -> {}
        }
    }
}
