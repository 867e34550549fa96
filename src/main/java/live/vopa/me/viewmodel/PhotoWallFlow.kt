/*
 * Fetches the user's photo wall and posts its list or the failure to _editState.
 */
package live.vopa.me.viewmodel

import live.vopa.base.net.State

internal suspend fun EditInfoViewModel.getPhotoWallAndCollect(userId: String) {
    userRepository.photoWall(userId, 1).collect {
        when (it) {
            is State.Error -> {
                _editState.value = EditInfoState.ShowHttpException(it.e)
            }
            is State.Success -> {
                // A null response or a null list both become PhotoWallList(null).
                _editState.value = EditInfoState.PhotoWallList(it.data?.list)
            }
            else -> {}
        }
    }
}
