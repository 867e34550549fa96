/*
 * Deletes a dynamic by id through the view model's repository and feeds each emitted result to a
 * DynamicListResultCollector built with 0.
 */
package live.vopa.dynamic.viewmodel

import live.vopa.dynamic.viewmodel.DynamicListResultCollector

class DeleteDynamicAction(private val viewModel: DynamicListViewModel,
                          private val dynamicId:Int){
    suspend operator fun invoke() {
        viewModel.repository
            .deleteDynamic(dynamicId)
            .collect(DynamicListResultCollector(viewModel,0))
    }
}
