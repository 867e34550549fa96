package live.vopa.mall.viewmodel

internal suspend fun PreciousFragmentViewModel.getProductListRefresh(keyword: String, sortType: String) {
    mallRepository.getProductList(keyword, "10", page.toString(), sortType)
        .collect {
            when (it) {
                is Response.Error -> errorBlock.value = it.error
                is Response.Success -> successBlock.value =
                    page.toString() to ArrayList(it.data.data).also { data ->
                        list.clear()
                        // data is a copy made before clear(), so it survives and successBlock
                        // still receives this page.
                        list.addAll(data)
                    }
            }
        }
}
