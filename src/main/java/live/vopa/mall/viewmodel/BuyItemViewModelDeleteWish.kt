package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BuyItemViewModel.deleteWish(productId: String){
    viewModelScope.launch {
        // Only productId is sent; each emitted result reaches onSuccessObserver.
        mallRepository.deleteWish(productId).collect {

            onSuccessObserver.post(it.isSuccess(null))
        }
    }
}
