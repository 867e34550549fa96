@file:JvmName("BuyItemLaunches")

package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.vopa.base.net.State

/*
 * The coroutine bodies BuyItemViewModel's Java code starts (the compiler made them classes of the
 * view model, which Java cannot name). Every request's spinner states go to loadingState (the
 * dialog's loading view); its answer goes to the request's own flow.
 */

private fun <T> BuyItemViewModel.launchInto(target: MutableStateFlow<State<T>>, request: suspend () -> Flow<State<T>>): Job =
    viewModelScope.launch {
        request().collect {
            if (it is State.Loading) loadingState.value = it else target.value = it
        }
    }

/** The product's details under parentId; the user id is left to the server (the signed-in user). */
fun launchGetProductDetail(viewModel: BuyItemViewModel, productId: String?, parentId: String?): Job =
    viewModel.launchInto(viewModel.productState) {
        viewModel.mallRepository.getProductDetail(productId.orEmpty(), parentId.orEmpty(), "")
    }

fun launchAddWishList(viewModel: BuyItemViewModel, productId: String?, priceId: String?): Job =
    viewModel.launchInto(viewModel.wishLoading) {
        viewModel.mallRepository.addWishList(productId.orEmpty(), priceId.orEmpty())
    }

/** Buys [num] of the product at the chosen price for the user itself or, with friendId, as a gift. */
fun launchBuyProduct(viewModel: BuyItemViewModel, productId: String?, priceId: String?, friendId: String?, num: Int?): Job =
    viewModel.launchInto(viewModel.buyLoading) {
        viewModel.mallRepository.buyProduct(productId.orEmpty(), priceId.orEmpty(), friendId.orEmpty(), num)
    }

fun launchDeleteWish(viewModel: BuyItemViewModel, productId: String?): Job =
    viewModel.launchInto(viewModel.deleteLoading) { viewModel.mallRepository.deleteWish(productId.orEmpty()) }

/** Puts a bought item on (its warehouse id); only the spinner states and the answer's end matter. */
fun launchUpProduct(viewModel: BuyItemViewModel, warehouseId: String?): Job =
    viewModel.viewModelScope.launch {
        viewModel.mallRepository.upProduct(warehouseId.orEmpty()).collect { viewModel.loadingState.value = it }
    }
