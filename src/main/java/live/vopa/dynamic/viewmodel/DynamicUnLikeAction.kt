/*
 * Unlikes a dynamic by its id through the repository; every emitted result reaches a
 * DynamicUnLikeResultCollector along with the given position.
 */
package live.vopa.dynamic.viewmodel

import live.vopa.base.bean.Dynamic
import live.vopa.dynamic.viewmodel.DynamicUnLikeResultCollector

class DynamicUnLikeAction(private val viewModel: DynamicListViewModel,
                          private val dynamic: Dynamic,
                          private val position:Int){
    suspend operator fun invoke() {
        viewModel.repository.dynamicUnLike(dynamic.id)
            .collect(DynamicUnLikeResultCollector(viewModel, position))
    }
}
