package live.vopa.mall.viewmodel

internal suspend fun WishDialogViewModel.getProductDetail(productId: String, skuId: String) {
    // The third argument is passed as null; a failure is wrapped in ErrorException holding the
    // response's text.
    mallRepository.getProductDetail(productId, skuId, null).collect {
        when (it) {
            is Response.Failed -> {
                _productInfo.value = Resource.Error(ErrorException(it.toString()))
            }
            is Response.Success -> {
                _productInfo.value = Resource.Success(it.data)
            }
        }
    }
}
