@file:JvmName("WishDialogLaunches")

package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The coroutine bodies WishDialogViewModel's Java code starts (the compiler made them classes of
 * the view model, which Java cannot name).
 */

/** The wished product's details (under its parent category) into loading. */
fun launchGetProductDetail(viewModel: WishDialogViewModel, productId: String?, parentId: String?): Job =
    viewModel.viewModelScope.launch {
        viewModel.mallRepository.getProductDetail(productId.orEmpty(), parentId.orEmpty(), "")
            .collect { viewModel.loading.value = it }
    }

/** Removes the wish; its states go to detailLoading, which closes the dialog on success. */
fun launchDeleteWish(viewModel: WishDialogViewModel, wishId: String?): Job =
    viewModel.viewModelScope.launch {
        viewModel.mallRepository.deleteWish(wishId.orEmpty()).collect { viewModel.detailLoading.value = it }
    }
