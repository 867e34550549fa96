package live.vopa.mall.viewmodel

internal suspend fun WishDialogViewModel.getProductDetail(productId: String, skuId: String) {
    // The third argument (a user id) is left empty: the details are the signed-in user's own.
    mallRepository.getProductDetail(productId, skuId, "").collect {
        loading.value = it
    }
}
