/*
 * Unlikes a dynamic by id through the MeDynamicListViewModel's repository; a
 * MeDynamicUnLikeResultCollector collects each result together with the given position.
 */
package live.vopa.dynamic.viewmodel

import live.vopa.base.bean.Dynamic
import live.vopa.dynamic.viewmodel.MeDynamicUnLikeResultCollector

class MeDynamicUnLikeAction(private val viewModel: MeDynamicListViewModel,
                             private val dynamic: Dynamic,
                             private val position:Int){
    /**
     * Suspends until the repository's flow finishes, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        viewModel.repository.dynamicUnLike(dynamic.id)
            .collect(MeDynamicUnLikeResultCollector(viewModel, position))
    }
}
