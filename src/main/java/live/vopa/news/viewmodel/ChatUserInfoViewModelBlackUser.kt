/*
 * Blocks the user when flag is nonzero and unblocks on zero, collecting the repository flow into
 * UI state and toast events.
 */
package live.vopa.news.viewmodel

import kotlinx.coroutines.flow.update
import live.vopa.news.R

private suspend fun ChatUserInfoViewModel.blackUser(userId: String, flag: Int) {
        userRepository.addBlackUser(userId, flag).collect { result ->
            result.onSuccess {
                // Only success updates isBlacked, so a failed call keeps the shown state.
                _uiState.update { it.copy(isBlacked = flag != 0) }
                _events.emit(UserInfoUiEvent.Toast(if (flag == 0) R.string.chat_user_info_unblack_success else R.string.chat_user_info_black_success))
            }.onError {
                _events.emit(UserInfoUiEvent.Toast(if (flag == 0) R.string.chat_user_info_unblack_failed else R.string.chat_user_info_black_failed))
            }.onLoading {
                _events.emit(UserInfoUiEvent.ShowLoading(false))
            }
        }
    }
