@file:JvmName("DynamicDetailsLaunches")

package live.vopa.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.base.bean.Children
import live.vopa.base.bean.Comment

/*
 * The coroutines DynamicDetailsViewModel's Java code starts in viewModelScope (the compiler made
 * them classes of the view model, which Java cannot name); the bodies are the *Body functions.
 *
 * The screen's first loads (details, comments, likes) are asked for in its onCreate, while its
 * observers are not yet active. They start in the main queue's next turn: started at once, a
 * request answered before its coroutine had suspended went on in onCreate, and the Loading(false)
 * after its Success replaced that Success in the cache before the screen could read it.
 */

fun launchDeleteDynamic(vm: DynamicDetailsViewModel, id: Int): Job = vm.viewModelScope.launch { vm.deleteDynamicBody(id) }

fun launchDynamicCommentReplyLike(vm: DynamicDetailsViewModel, children: Children): Job =
    vm.viewModelScope.launch { vm.dynamicCommentReplyLikeBody(children) }

fun launchDynamicFollow(vm: DynamicDetailsViewModel, id: Int): Job = vm.viewModelScope.launch { vm.dynamicFollowBody(id) }

fun launchDynamicLike(vm: DynamicDetailsViewModel, id: Int): Job = vm.viewModelScope.launch { vm.dynamicLikeBody(id) }

fun launchDynamicLikeList(vm: DynamicDetailsViewModel, id: Int, page: Int): Job =
    vm.viewModelScope.launch(Dispatchers.Main) { vm.dynamicLikeListBody(id, page) }

fun launchDynamicList(vm: DynamicDetailsViewModel, id: Int, page: Int): Job =
    vm.viewModelScope.launch(Dispatchers.Main) { vm.dynamicListBody(id, page) }

/** A comment on the moment itself comes from Java with null user, parent and reply ids: sent empty. */
fun launchDynamicReply(vm: DynamicDetailsViewModel, id: Int, text: String?, detail: String?, link: String?, extra: String?): Job =
    vm.viewModelScope.launch { vm.dynamicReplyBody(id, text.orEmpty(), detail.orEmpty(), link.orEmpty(), extra.orEmpty()) }

fun launchDynamicReplyLike(vm: DynamicDetailsViewModel, comment: Comment): Job =
    vm.viewModelScope.launch { vm.dynamicReplyLikeBody(comment) }

fun launchDynamicUnFollow(vm: DynamicDetailsViewModel, id: Int): Job = vm.viewModelScope.launch { vm.dynamicUnFollowBody(id) }

fun launchDynamicUnLike(vm: DynamicDetailsViewModel, id: Int): Job = vm.viewModelScope.launch { vm.dynamicUnLikeBody(id) }

fun launchGetDetails(vm: DynamicDetailsViewModel, id: Int): Job = vm.viewModelScope.launch(Dispatchers.Main) { vm.getDetailsBody(id) }
