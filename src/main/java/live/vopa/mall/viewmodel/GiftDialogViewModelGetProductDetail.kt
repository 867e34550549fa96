/*
 * Loads product details for the gift dialog and posts every emitted state, Loading included, to
 * loading.
 */
package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 *@describe 获取商品详情
 */
internal fun GiftDialogViewModel.getProductDetail(productId: String){
    viewModelScope.launch {
        mallRepository.getProductDetail(productId, "22", "").collect {

            loading.value = it
        }
    }
}
