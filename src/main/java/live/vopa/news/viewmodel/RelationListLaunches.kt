@file:JvmName("RelationListLaunches")

package live.vopa.news.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/*
 * The coroutines RelationListViewModel's Java code starts in viewModelScope (the compiler made them
 * classes of the view model, which Java cannot name); their bodies are the RelationListViewModel*
 * task classes beside this file.
 */

/**
 * A service flow: every state of a request in order (a list's Success and then Loading(false) both
 * reach the screen); a collector that comes later gets the last one.
 */
fun emptyState(): MutableSharedFlow<Any?> = MutableSharedFlow(replay = 1, extraBufferCapacity = 16)

fun launchAddBlackUser(vm: RelationListViewModel, userId: String, type: Int): Job =
    vm.viewModelScope.launch { RelationListViewModelAddBlackUser4(vm, userId, type).invokeSuspend() }

fun launchFollow(vm: RelationListViewModel, userId: String, type: Int): Job =
    vm.viewModelScope.launch { RelationListViewModelFollow1(vm, userId, type).invokeSuspend() }

fun launchFollowWithNote(vm: RelationListViewModel, userId: String, type: String): Job =
    vm.viewModelScope.launch { RelationListViewModelFollow2(vm, userId, type).invokeSuspend() }

fun launchGetFansList(vm: RelationListViewModel, page: Int): Job =
    vm.viewModelScope.launch { RelationListViewModelGetFansList1(vm, page).invokeSuspend() }

fun launchGetFollowsList(vm: RelationListViewModel, page: Int): Job =
    vm.viewModelScope.launch { RelationListViewModelGetFollowsList1(vm, page).invokeSuspend() }

fun launchGetFriendsList(vm: RelationListViewModel, page: Int): Job =
    vm.viewModelScope.launch { RelationListViewModelGetFriendsList1(vm, page).invokeSuspend() }

fun launchGetVisitList(vm: RelationListViewModel, page: Int): Job =
    vm.viewModelScope.launch { RelationListViewModelGetVisitList1(vm, page).invokeSuspend() }

fun launchUserHomePage(vm: RelationListViewModel, userId: String): Job =
    vm.viewModelScope.launch { RelationListViewModelUserHomePage1(vm, userId).invokeSuspend() }
