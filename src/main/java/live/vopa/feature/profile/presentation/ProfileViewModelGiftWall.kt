/*
 * Loads a user's gift wall and routes its outcomes through collectRequest, using two
 * GiftWallCallback handlers and the view model's error handler.
 */
package live.vopa.feature.profile.presentation

import unnamed.GiftWallCallback

internal suspend fun ProfileViewModel.loadGiftWall(userId: String) {
    homepageRepository.loadGiftWall(userId)
        .collectRequest(GiftWallCallback(this, 4), this::onLoadGiftWallError, GiftWallCallback(this, 5))
}
