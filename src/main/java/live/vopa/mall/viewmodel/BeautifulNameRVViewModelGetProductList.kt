package live.vopa.mall.viewmodel

/**
 * The coroutine bodies BeautifulNameRVViewModel.loadMore and refresh start (page size 10, the
 * view model's page): load-more states go into loading, refresh states into refreshing.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun BeautifulNameRVViewModel.collectProductListLoadMore(categoryId: String, keyword: String) {
    mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
        .collect { (loading as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = it }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun BeautifulNameRVViewModel.collectProductListRefresh(categoryId: String, keyword: String) {
    mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
        .collect { (refreshing as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = it }
}
