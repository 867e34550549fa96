/*
 * Deletes a wish by product id, collecting the repository flow inside viewModelScope.
 */
package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.State

fun BuyItemViewModel.deleteWish(productId: String){
    viewModelScope.launch {
        mallRepository.deleteWish(productId).collect {

            // States other than Loading land in deleteLoading.
            if (it is State.Loading) loadingState.value = it else deleteLoading.value = it
        }
    }
}
