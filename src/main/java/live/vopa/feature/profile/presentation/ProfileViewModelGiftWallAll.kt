/*
 * Requests loadGiftWallAll for a user and routes its outcomes through collectRequest, sharing
 * onLoadGiftWallError with the single gift wall load.
 */
package live.vopa.feature.profile.presentation

import unnamed.GiftWallCallback

private suspend fun ProfileViewModel.loadAllGiftWall(userId: String) {
    homepageRepository.loadGiftWallAll(userId)
        .collectRequest(GiftWallCallback(this, 2), this::onLoadGiftWallError, GiftWallCallback(this, 3))
}
