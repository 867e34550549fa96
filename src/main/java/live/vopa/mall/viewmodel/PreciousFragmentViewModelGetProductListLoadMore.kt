package live.vopa.mall.viewmodel

/**
 * Appends one ten-item page to list; successBlock receives the page number and only this page's
 * items.
 */
internal suspend fun PreciousFragmentViewModel.getProductListLoadMore(keyword: String, sortType: String) {
    mallRepository.getProductList(keyword, "10", page.toString(), sortType)
        .collect {
            when (it) {
                is Response.Error -> errorBlock.value = it.error
                is Response.Success -> successBlock.value =
                    page.toString() to ArrayList(it.data.data).also { data ->
                        list.addAll(data)
                    }
            }
        }
}
