/*
 * Requests backpack data for a query from MallRepository, with null as the second argument, and
 * collects the resulting flow in viewModelScope through a ViewStateCollector.
 */
package live.vopa.mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.mall.MallRepository
import unnamed.ViewStateCollector

class BackPickFragmentViewModel : ViewModel() {
    val mallRepository = MallRepository()

    fun getBackpack(query: String) {
        viewModelScope.launch {
            mallRepository.getBackpack(query, null)
                .collect(ViewStateCollector(this@BackPickFragmentViewModel, 1))
        }
    }
}
