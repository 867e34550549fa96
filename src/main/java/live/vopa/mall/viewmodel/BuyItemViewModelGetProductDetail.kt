package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BuyItemViewModel.getProductDetail(productId: String, activitySaleId: String){
    viewModelScope.launch {
        // Third argument is always null here; every emission is posted.
        mallRepository.getProductDetail(productId, activitySaleId, null).collect {

            onSuccessObserver.post(it.isSuccess(null))
        }
    }
}
