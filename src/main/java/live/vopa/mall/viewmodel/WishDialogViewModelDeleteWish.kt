/*
 * Deletes a wish by id, publishing each request state to detailLoading.
 */
package live.vopa.mall.viewmodel

internal suspend fun WishDialogViewModel.deleteWish(wishId: String) {
    mallRepository.deleteWish(wishId).collect {
        detailLoading.value = it
    }
}
