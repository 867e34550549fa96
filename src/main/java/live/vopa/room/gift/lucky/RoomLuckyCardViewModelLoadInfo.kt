/*
 * Fetches lucky card info and maps it into UI state, clamping counts and deriving which draw
 * buttons are enabled. Clearing reloadRequested at the start of each pass means only a request
 * arriving after that point causes another pass.
 */
package live.vopa.room.gift.lucky

import live.vopa.base.net.State
import live.vopa.room.gift.lucky.model.RoomLuckyCardRewardUiModel

internal suspend fun RoomLuckyCardViewModel.runLoadInfo() {
    // Loads again as long as another reload was requested while a request was running
    do {
        reloadRequested = false
        uiState.value = uiState.value.copy(isInfoLoading = true)
        when (val state = repository.getLuckyCardInfo().awaitTerminal()) {
            is State.Success -> {
                val data = state.data
                // A null payload clears loading but does not set isInfoLoaded.
                if (data == null) {
                    uiState.value = uiState.value.copy(isInfoLoading = false)
                } else {
                    // A null or negative count becomes 0, so -3 shows as 0 and disables both
                    // draws.
                    val safeCount = (data.availableCardCount ?: 0L).coerceAtLeast(0L)
                    val safeOneEnabled = (data.canDrawOne == true) && safeCount >= 1
                    // Server flags alone do not enable drawing: with the flag true, a count of 9
                    // still disables the ten-card draw.
                    val safeTenEnabled = (data.canDrawTen == true) && safeCount >= 10
                    // Set only when a load brings data; errors and null payloads leave the
                    // previous time.
                    lastLoadTime = System.currentTimeMillis()
                    uiState.value = uiState.value.copy(
                        isInfoLoading = false,
                        isInfoLoaded = true,
                        cardCount = safeCount,
                        canDrawOne = safeOneEnabled,
                        canDrawTen = safeTenEnabled,
                        rewards = (data.rewards ?: emptyList()).mapIndexed { index, reward ->
                            RoomLuckyCardRewardUiModel(
                                rewardKey = buildRewardKey(
                                    rewardConfigId = reward.rewardConfigId,
                                    rewardId = reward.rewardId,
                                    validDays = reward.validDays,
                                    iconUrl = reward.picture,
                                    rewardName = reward.title
                                ),
                                rewardName = reward.title.orEmpty(),
                                iconUrl = reward.picture,
                                validDays = (reward.validDays ?: 0).coerceAtLeast(0),
                                firstDrawIndex = index
                            )
                        }
                    )
                }
            }

            is State.Error, null -> {
                // Previous count and rewards are kept on failure.
                uiState.value = uiState.value.copy(isInfoLoading = false)
            }
        }
    } while (reloadRequested)
}
