/*
 * Refreshes the friend and do-not-disturb flags of the held user info from the repository's simple
 * user lookup, leaving its other fields unchanged.
 */
package live.vopa.news.viewmodel

import kotlinx.coroutines.flow.update

private suspend fun ChatUserInfoViewModel.getSimpleUserInfo(userId: String?) {
        // The repository expects the id without its "user_" prefix
        userRepository.getSimpleUserInfo(userId?.replace("user_", "")).collect { result ->
            result.onSuccess {
                // A null result skips the update, and a null userInfo stays null, so no user info
                // is created here.
                it?.let { simpleUser ->
                    _uiState.update { state ->
                        state.copy(
                            userInfo = state.userInfo?.copy(
                                isFriend = simpleUser.isFriend == 1,
                                isDisturb = simpleUser.settings?.isDisturb == 1
                            )
                        )
                    }
                }
            }
        }
    }
