/*
 * Likes a dynamic by id through the MeDynamicListViewModel's repository, passing each result and
 * the unchanged position to a MeDynamicLikeResultCollector.
 */
package live.vopa.dynamic.viewmodel

import live.vopa.base.bean.Dynamic
import live.vopa.dynamic.viewmodel.MeDynamicLikeResultCollector

class MeDynamicLikeAction(private val viewModel: MeDynamicListViewModel,
                           private val dynamic: Dynamic,
                           private val position:Int){
    suspend operator fun invoke() {
        viewModel.repository.dynamicLike(dynamic.id)
            .collect(MeDynamicLikeResultCollector(viewModel, position))
    }
}
