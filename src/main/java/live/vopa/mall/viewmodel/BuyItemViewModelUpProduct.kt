/*
 * Calls upProduct for a warehouse and posts every emitted state, results included, to
 * loadingState.
 */
package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BuyItemViewModel.upProduct(warehouseId: String){
    viewModelScope.launch {
        mallRepository.upProduct(warehouseId).collect {
            loadingState.value = it
        }
    }
}
