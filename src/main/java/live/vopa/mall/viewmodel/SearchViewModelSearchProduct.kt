package live.vopa.mall.viewmodel

import com.google.gson.Gson

/**
 * Always requests page one of ten; success publishes the products serialised as JSON text.
 */
internal suspend fun SearchViewModel.searchProduct(keyword: String) {
    mallRepository.searchProduct(keyword, "10", "1")
        .collect {
            when (it) {
                is Response.Failed -> searchProductStatus.value = it.toString()
                is Response.Success -> searchProductStatus.value = Gson().toJson(it.data.products)
            }
        }
}
