package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.State

fun BuyItemViewModel.buyProduct(productId: String, activitySaleId: String, buyNum: Int?){
    viewModelScope.launch {
        // buyNum is passed through unchanged, even when null; the third argument is always empty.
        mallRepository.buyProduct(productId, activitySaleId, "", buyNum).collect {

            if (it is State.Loading) loadingState.value = it else buyLoading.value = it
        }
    }
}
