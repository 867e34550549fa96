/*
 * Applies the states of one wallet-record page request to GoldCoinsViewModel for the given record
 * type. It reads the diamond state when type is "diamond" and the main state otherwise. Loading
 * and Error are passed on as update functions. Success merges the page into the date-grouped list
 * before updating.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.wallet.WalletRecordBean
import live.vopa.base.bean.wallet.WalletRecordDateItem
import live.vopa.base.bean.wallet.WalletRecordItem
import live.vopa.base.net.State
import live.vopa.me.wallet.vm.GoldCoinsViewModel

class WalletRecordCollector(
    private val page: Int,
    private val type: String,
    private val viewModel: GoldCoinsViewModel,
    private val isRefresh: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it = value as State<*>
        when (it) {
            is State.Loading -> {
                GoldCoinsViewModel.`access$updateState`(viewModel, type, LoadingUpdateFunction(isRefresh, it, page))
            }

            is State.Success -> {
                val data = it.data as WalletRecordBean?
                val recordItems = data?.list?.let { list -> list.toList() } ?: emptyList()
                val currentState = if (type == "diamond") viewModel.diamondState.value else viewModel.mainState.value
                @Suppress("UNCHECKED_CAST")
                val currentRecordItems = currentState.walletRecordDateItems as List<WalletRecordDateItem>
                // Page 1 or below replaces the list. Later pages copy each group with its own
                // mutable items list, so the current state's lists stay unchanged and the
                // MutableList cast holds. A new group dated like the last group is merged into it:
                // a last group dated D with 3 items plus a new group D with 2 gives one group of
                // 5, and a following group dated E is appended.
                val updatedRecordItems = if (page <= 1) {
                    ArrayList(recordItems)
                } else {
                    ArrayList(currentRecordItems.map { item ->
                        item.copy(items = item.items.toMutableList())
                    }).apply {
                        recordItems.forEach { newItem ->
                            val lastItem = lastOrNull()
                            if (lastItem != null && lastItem.date == newItem.date) {
                                (lastItem.items as MutableList<WalletRecordItem>).addAll(newItem.items)
                            } else {
                                add(newItem.copy(items = newItem.items.toMutableList()))
                            }
                        }
                    }
                }
                GoldCoinsViewModel.`access$updateState`(
                    viewModel, type,
                    WalletPageUpdateFunction(
                        data?.meta,
                        recordItems,
                        data,
                        updatedRecordItems,
                        page
                    )
                )
            }

            is State.Error -> {
                GoldCoinsViewModel.`access$updateState`(viewModel, type, StateUpdateFunction(page, it, 5))
            }
            else -> Unit
        }
    }
}
