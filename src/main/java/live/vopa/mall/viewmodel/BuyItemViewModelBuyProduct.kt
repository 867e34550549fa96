package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BuyItemViewModel.buyProduct(productId: String, activitySaleId: String, buyNum: Int?){
    viewModelScope.launch {
        // buyNum is passed through unchanged, even when null; the third argument is always null.
        mallRepository.buyProduct(productId, activitySaleId, null, buyNum).collect {

            onSuccessObserver.post(it.isSuccess(null))
        }
    }
}
