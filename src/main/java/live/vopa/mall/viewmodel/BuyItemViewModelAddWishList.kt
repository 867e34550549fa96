package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BuyItemViewModel.addWishList(productId: String, activitySaleId: String){
    viewModelScope.launch {
        // Posts every emission; clearing the ViewModel cancels this collection.
        mallRepository.addWishList(productId, activitySaleId).collect {

            onSuccessObserver.post(it.isSuccess(null))
        }
    }
}
