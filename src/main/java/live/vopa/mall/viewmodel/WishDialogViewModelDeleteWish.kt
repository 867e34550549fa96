package live.vopa.mall.viewmodel

internal suspend fun WishDialogViewModel.deleteWish(wishId: String) {
    mallRepository.deleteWish(wishId).collect {
        when (it) {
            is Response.Failed -> {
                _wishInfo.value = Resource.Error(ErrorException(it.toString()))
            }
            is Response.Success -> {
                // Success is reported as Loading(false) rather than Resource.Success, and carries
                // no data.
                _wishInfo.value = Resource.Loading(false)
            }
        }
    }
}
