/*
 * Collects the State results of a display-friend confirmation and turns them into view-model state
 * updates and one-off effects. Loading copies its show flag into the state, and Error clears
 * loading and sends a message. Success rewrites the display-friend config and the user list around
 * the current user, then sends a message and a confirmation effect. The collector replaces
 * viewModel.stateFlow's value directly and sends through viewModel.effectChannel, so each send may
 * suspend emit.
 */
package live.vopa.index.rank.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.rank.DisplayFriend
import live.vopa.base.net.State
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel
import live.vopa.index.R
import unnamed.DisplayFriendConfirmedEffect
import unnamed.MessageEffect
import unnamed.ResUtils

class DisplayFriendConfirmCollector(
    @JvmField val viewModel: RankingListViewModel,
    @JvmField val currentUser: CoreDialogUserUiModel
) : FlowCollector<State> {

    override suspend fun emit(state: State) {
        val currentState = viewModel.stateFlow
        val effectChannel = viewModel.effectChannel
        when (state) {
            is State.Loading -> {
                currentState.value = currentState.value.copy(loading = state.show)
            }

            is State.Error -> {
                currentState.value = currentState.value.copy(loading = false)
                // Falls back to the rank_setting_failed string when the exception carries no
                // message.
                effectChannel.send(
                    MessageEffect(
                        state.e.message ?: ResUtils.getString(R.string.rank_setting_failed)
                    )
                )
            }

            is State.Success -> {
                val config = currentState.value.displayFriendConfig
                // Read before the state is replaced, so the previously displayed friend can still
                // be matched in the user list below.
                val previousFriendId = config?.displayFriend?.friendId
                // With no existing config, displayFriendConfig stays null and only loading and
                // users change.
                currentState.value = currentState.value.copy(
                    loading = false,
                    displayFriendConfig = config?.copy(
                        displayed = 1,
                        replaceBtnVisible = if (config.replaceCoin > 0) 1 else 0,
                        setBtnEnable = 0,
                        displayFriend = DisplayFriend(
                            applyStatus = config.eligible,
                            inDisplay = 1,
                            isChangeUser = if (config.replaceCoin > 0) 1 else 0,
                            replaceCoin = config.replaceCoin,
                            friendId = currentUser.userId,
                            avatarUrl = currentUser.avatarUrl,
                            nickname = currentUser.nickname,
                            displayFriendCode = currentUser.displayId
                        )
                    ),
                    users = RankingListViewModel.highlightMatchingUsers(
                        currentUserId = currentUser.userId,
                        // The newly displayed user loses the action, the former friend gets it back.
                        users = currentState.value.users.map { user ->
                            when (user.userId) {
                                currentUser.userId -> user.copy(
                                    actionVisible = false,
                                    actionEnabled = false
                                )

                                // If the previous friend is also the current user, the branch
                                // above wins, because when takes the first matching branch.
                                previousFriendId -> user.copy(
                                    actionVisible = true,
                                    actionEnabled = true
                                )

                                else -> user.copy(
                                    actionEnabled = user.reason == null
                                )
                            }
                        }
                    )
                )
                // A blank success message falls back to the rank_setting_success string.
                effectChannel.send(
                    MessageEffect(
                        state.msg.takeIf { it.isNotBlank() } ?: ResUtils.getString(R.string.rank_setting_success)
                    )
                )
                // Sent after the message, so a receiver reading the channel in order gets the text
                // before the confirmation.
                effectChannel.send(DisplayFriendConfirmedEffect)
            }
        }
    }
}
