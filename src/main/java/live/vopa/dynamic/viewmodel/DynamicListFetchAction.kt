/*
 * Fetches one page of dynamics for a keyword and passes each result to a
 * DynamicListResultCollector built with 1.
 */
package live.vopa.dynamic.viewmodel

import live.vopa.dynamic.viewmodel.DynamicListResultCollector

class DynamicListFetchAction(private val viewModel: DynamicListViewModel,
                             private val keyword: String,
                             private val page:Int){
    suspend operator fun invoke() {
        viewModel.repository
            .getDynamicList(keyword, page)
            .collect(DynamicListResultCollector(viewModel,1))
    }
}
