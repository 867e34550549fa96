/*
 * Requests one page of dynamics with "user" as the first argument, then page and keyword, and
 * collects into a MeDynamicListResultCollector built with 21.
 */
package live.vopa.dynamic.viewmodel

import live.vopa.dynamic.viewmodel.MeDynamicListResultCollector

/**
 * Takes page before keyword, the reverse of DynamicListFetchAction, so swapped arguments of the
 * same types still compile.
 */
class MeDynamicListFetchAction(private val viewModel: MeDynamicListViewModel,
                                private val page:Int,
                                private val keyword: String){
    suspend operator fun invoke() {
        viewModel.repository
            .getDynamicList("user",page,keyword)
            .collect(MeDynamicListResultCollector(viewModel,21))
    }
}
