@file:JvmName("GiftDialogLaunches")

package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The coroutine body GiftDialogViewModel.loadProductDetail starts (the compiler made it a class of
 * the view model, which Java cannot name).
 */

/** The product's details under category [categoryId] (the dialog sends "22"), every state into loading. */
fun launchGetProductDetail(viewModel: GiftDialogViewModel, productId: String?, categoryId: String): Job =
    viewModel.viewModelScope.launch {
        // No user id: the details are the signed-in user's own.
        viewModel.mallRepository.getProductDetail(productId.orEmpty(), categoryId, "")
            .collect { viewModel.loading.value = it }
    }
