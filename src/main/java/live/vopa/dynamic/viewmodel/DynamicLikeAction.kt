/*
 * Likes a dynamic through the repository using only its id; results go to a collector that also
 * receives the unchanged list position.
 */
package live.vopa.dynamic.viewmodel

import live.vopa.base.bean.Dynamic
import live.vopa.dynamic.viewmodel.DynamicLikeResultCollector

class DynamicLikeAction(private val viewModel: DynamicListViewModel,
                        private val dynamic: Dynamic,
                        private val position:Int){
    /**
     * Called as action() from a coroutine, and returns once collection ends.
     */
    suspend operator fun invoke() {
        viewModel.repository.dynamicLike(dynamic.id)
            .collect(DynamicLikeResultCollector(viewModel, position))
    }
}
