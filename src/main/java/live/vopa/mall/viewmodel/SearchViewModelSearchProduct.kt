package live.vopa.mall.viewmodel

import com.google.gson.Gson

/**
 * Always requests page one of ten; every state of the search goes to loading.
 */
internal suspend fun SearchViewModel.searchProduct(keyword: String) {
    mallRepository.searchProduct(keyword, "10", "1")
        .collect { loading.value = it }
}
