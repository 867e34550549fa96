/*
 * Forwards order handling and expert-skill requests to OrderRepository, collects each returned
 * flow in viewModelScope and copies every emitted value into a matching MutableStateFlow for
 * observers; collection stops when the ViewModel is cleared.
 */
package live.vopa.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.vopa.base.net.order.OrderRepository

class OrderViewModel: ViewModel() {
    val orderRepository = OrderRepository()

    /**
     * All three flows start at false, and an emitted value equal to the current one is not
     * re-delivered to collectors.
     */
    val handleResult = MutableStateFlow<Any>(false)
    val rejectResult = MutableStateFlow<Any>(false)
    val skillResult = MutableStateFlow<Any>(false)

    fun handleOrder(order_id: String) {
        viewModelScope.launch {
            orderRepository.handleUserOrder("1", order_id).collect { result ->
                handleResult.value = result
            }
        }
    }

    fun rejectOrder(order_id: String) {
        viewModelScope.launch {
            // Same repository call as handleOrder, differing only in passing "0" instead of "1" as
            // the first argument.
            orderRepository.handleUserOrder("0", order_id).collect { result ->
                rejectResult.value = result
            }
        }
    }


    fun showExpertSkills(user_id: String) {
        viewModelScope.launch {
            orderRepository.showExpertSkills(user_id).collect { result ->
                skillResult.value = result
            }
        }
    }

}
