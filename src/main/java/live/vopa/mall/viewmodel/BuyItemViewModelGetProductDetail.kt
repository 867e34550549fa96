package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.State

fun BuyItemViewModel.getProductDetail(productId: String, activitySaleId: String){
    viewModelScope.launch {
        // Third argument is always empty here; every emission is posted.
        mallRepository.getProductDetail(productId, activitySaleId, "").collect {

            if (it is State.Loading) loadingState.value = it else productState.value = it
        }
    }
}
