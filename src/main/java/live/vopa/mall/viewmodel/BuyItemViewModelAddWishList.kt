/*
 * Adds a product to the wish list and publishes each state the repository emits.
 */
package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.State

fun BuyItemViewModel.addWishList(productId: String, activitySaleId: String){
    viewModelScope.launch {
        mallRepository.addWishList(productId, activitySaleId).collect {

            // Loading goes to the shared loadingState; success or failure goes to wishLoading.
            if (it is State.Loading) loadingState.value = it else wishLoading.value = it
        }
    }
}
