/*
 * Sends edited profile fields to the server and, on success, merges them into the local user.
 */
package live.vopa.me.viewmodel

import live.vopa.base.net.State

internal suspend fun EditInfoViewModel.updateUserInfoAndCollect(userInfoMap: HashMap<String, String>) {
    userRepository.userUpdate(userInfoMap).collect {
        when (it) {
            is State.Error -> {
                _editState.value = EditInfoState.ShowHttpException(it.e)
            }
            is State.Success -> {
                // The submitted map, not the response, updates _userInfo, before UpdateInfoSuccess
                // is posted.
                _userInfo.value = _userInfo.value.applyUserInfoField(userInfoMap)
                _editState.value = EditInfoState.UpdateInfoSuccess(it.data)
            }
            else -> {}
        }
    }
}
