package live.vopa.mall.viewmodel

/**
 * The coroutine bodies BeautifulNameRVViewModel.loadMore and refresh start (page size 10, the
 * view model's page): a refresh's states go into loading (the screen replaces its list), a further
 * page's into refreshing (the screen appends).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun BeautifulNameRVViewModel.collectProductListLoadMore(categoryId: String, keyword: String) {
    mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
        .collect { (refreshing as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = it }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun BeautifulNameRVViewModel.collectProductListRefresh(categoryId: String, keyword: String) {
    mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
        .collect { (loading as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = it }
}
